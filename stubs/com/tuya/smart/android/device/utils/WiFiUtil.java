// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.utils;

import android.content.Context;

public class WiFiUtil {
    public static String getCurrentSSID(Context context1) { return null; }
}
