package com.dortevex.devicefunction.model.wetdryvac;

/**
 * Hex text of a device report to the text it encodes.
 */
public class CHexConver {
    /** "41 42" or "4142" -> "AB"; each pair of hex digits is one byte. */
    public static String hexStr2Str(String hexStr) {
        String hex = hexStr.replace(" ", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes);
    }
}
