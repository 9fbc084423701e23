// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): the SDK's Base64 codec, which the AIOT raw dps go through.
package com.calverex.smart.android.common.utils;

public class Base64 {
    public static byte[] decodeBase64(byte[] bytes1) { return java.util.Base64.getMimeDecoder().decode(bytes1); }
    public static StringBuffer encodeBase64(byte[] bytes1) { return new StringBuffer(java.util.Base64.getEncoder().encodeToString(bytes1)); }
}
