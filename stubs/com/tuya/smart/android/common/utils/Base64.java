// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.utils;

public class Base64 {
    public static byte[] decodeBase64(byte[] bytes1) { return null; }
    public static byte[] encodeBase64(byte[] bytes1) { return null; }
}
