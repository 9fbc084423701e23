// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

public class TuyaUtil {
    public static boolean checkBvVersion(Object o1, float o2) { return false; }
    public static boolean checkHgwVersion(String s1, float o2) { return false; }
    public static boolean checkPvVersion(String s1, float o2) { return false; }
    public static int compareVersion(String s1, String s2) { return 0; }
    public static String formatDate(long n1, String s2) { return null; }
    public static boolean isHgwVersionEquals(String s1, String s2) { return false; }
    public static int stringToInt(Object o1) { return 0; }
}
