// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

public class L {
    public static void d(String s1, String s2) { }
    public static void e(String s1, String s2) { }
    public static void i(String s1, String s2) { }
    public static void logServer(String s1, Object o2) { }
    public static void logToServer(String s1, String s2) { }
    public static void mqtt(String s1, String s2) { }
    public static void writeLocal() { }
}
