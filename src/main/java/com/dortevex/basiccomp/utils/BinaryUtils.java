package com.dortevex.basiccomp.utils;

/**
 * Byte arrays as text for logs.
 */
public class BinaryUtils {
    public static String toHexString(byte[] bytes) {
        return bytes == null ? "null" : AesUtils.bytesToHex(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return toHexString(bytes);
    }
}
