package com.dortevex.basiccomp.utils;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES key and IV shared by AesUtil. The real values are not in the tree: these fixed 16 bytes
 * stand in for them.
 */
public class AesUtils {
    public static final byte[] KEY = "RenveVikAesKey16".getBytes();
    public static final byte[] IV = "RenveVikAesIv016".getBytes();

    /** AES/CBC without padding: data is a whole number of 16-byte blocks. */
    public static byte[] encrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
    }

    public static byte[] decrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data);
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** Fills a block buffer with the padding byte (0). */
    public static void fillBuffer(byte[] buffer) {
        Arrays.fill(buffer, (byte) 0);
    }

    public static void fillPadding(byte[] buffer) {
        fillBuffer(buffer);
    }

    /** Copies src to the start of dst. */
    public static void copyBytes(byte[] src, byte[] dst) {
        System.arraycopy(src, 0, dst, 0, src.length);
    }

    /** Copies data into the filled padding buffer and returns it. */
    public static byte[] pad(byte[] data, byte[] padding) {
        copyBytes(data, padding);
        return padding;
    }

    /** The first length bytes as an unsigned number, most significant first when bigEndian. */
    public static int bytesToInt(byte[] bytes, boolean bigEndian, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value |= (bytes[i] & 0xFF) << (8 * (bigEndian ? length - 1 - i : i));
        }
        return value;
    }

    /** The first length bytes as unsigned values. */
    public static int[] bytesToInts(byte[] bytes, int length) {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String bytesToString(byte[] bytes) {
        return bytesToHex(bytes);
    }
}
