// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): the SDK's hex codec, which the dp payloads go through;
// the same codec as the Tuya stand-in's, so it hands on to that one.
package com.calverex.smart.android.common.utils;

public class HexUtil {

    public static String bytesToHexString(byte[] bytes) {
        return com.tuya.smart.android.common.utils.HexUtil.bytesToHexString(bytes);
    }

    public static boolean checkHexString(String s) {
        return com.tuya.smart.android.common.utils.HexUtil.checkHexString(s);
    }

    public static byte[] hexStringToBytes(String s) {
        return com.tuya.smart.android.common.utils.HexUtil.hexStringToBytes(s);
    }

    public static String stringToHexString(String s) {
        return com.tuya.smart.android.common.utils.HexUtil.stringToHexString(s);
    }
}
