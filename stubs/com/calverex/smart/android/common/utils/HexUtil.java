// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.common.utils;

public class HexUtil {
    public static String bytesToHexString(byte[] bytes1) { return null; }
    public static boolean checkHexString(String s1) { return false; }
    public static byte[] hexStringToBytes(String s1) { return null; }
    public static String stringToHexString(String s1) { return null; }
}
