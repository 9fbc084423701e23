package com.selmetro.smarthome.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/** Hex form of text, as the speaker's set-up commands take a Wi-Fi name and password. */
public class AESUtil {
    private static final String HEX = "0123456789ABCDEF";

    public static String toHex(String text) {
        if (text == null) {
            return "";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
        }
        return sb.toString();
    }

    public static String fromHex(String hex) {
        if (hex == null) {
            return "";
        }
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Pixels to scaled pixels (the OTA page sizes its texts with it). */
    public static int px2sp(Context context, int px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }
}
