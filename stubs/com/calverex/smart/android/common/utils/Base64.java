// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.common.utils;

public class Base64 {
    public static byte[] decodeBase64(byte[] bytes1) { return null; }
    public static StringBuffer encodeBase64(byte[] bytes1) { return null; }
}
