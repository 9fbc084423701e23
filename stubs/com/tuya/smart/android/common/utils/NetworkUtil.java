// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context1) { return false; }
    public static boolean isWifiConnected(Context context1) { return false; }
}
