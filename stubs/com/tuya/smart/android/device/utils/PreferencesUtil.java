// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.utils;

public class PreferencesUtil {
    public static String getString(String s1) { return null; }
    public static void set(String s1, String s2) { }
}
