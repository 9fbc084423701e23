// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

public class TyCommonUtil {
    public static Object getTimeZone() { return null; }
}
