package com.dortevex.devicefunction.model.wetdryvac;

import java.nio.charset.StandardCharsets;

/**
 * 十六进制字符串转换
 */
public class CHexConver {

    /**
     * Reads two hex digits per byte and decodes the bytes as UTF-8 text, e.g. "534e31" gives
     * "SN1".
     */
    public static String hexStr2Str(String hexStr) {
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
