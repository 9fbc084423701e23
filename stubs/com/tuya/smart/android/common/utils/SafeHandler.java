// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

import android.os.Looper;

public class SafeHandler {
    public SafeHandler(Looper looper1) { }
    public SafeHandler(Looper looper1, Object o2) { }
    public SafeHandler() { }
    public void destroy() { }
    public void removeMessages(int n1) { }
    public void sendEmptyMessageDelayed(int n1, int n2) { }
}
