package com.dortevex.basiccomp.utils;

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

    /**
     * AES/CBC without padding: callers hand in whole 16-byte blocks, zero-filled at the end.
     */
    public static byte[] encrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return crypt(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return crypt(Cipher.DECRYPT_MODE, key, data, iv);
    }

    private static byte[] crypt(int mode, byte[] key, byte[] data, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /**
     * Zero-fills the buffer a message is padded in.
     */
    public static void fillBuffer(byte[] buffer) {
        Arrays.fill(buffer, (byte) 0);
    }

    public static void fillPadding(byte[] buffer) {
        fillBuffer(buffer);
    }

    /**
     * Copies src to the start of dst.
     */
    public static void copyBytes(byte[] src, byte[] dst) {
        System.arraycopy(src, 0, dst, 0, src.length);
    }

    /**
     * Copies the first length bytes of src to the start of dst.
     */
    public static void copyBytes(byte[] src, byte[] dst, int length) {
        System.arraycopy(src, 0, dst, 0, length);
    }

    /**
     * Puts data at the start of the padding buffer and returns that buffer.
     */
    public static byte[] pad(byte[] data, byte[] paddingBuffer) {
        copyBytes(data, paddingBuffer);
        return paddingBuffer;
    }

    /**
     * Reads the first length bytes as an unsigned number, e.g. {0x01, 0x02} gives 258 big-endian
     * and 513 little-endian.
     */
    public static int bytesToInt(byte[] bytes, boolean bigEndian, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = bytes[bigEndian ? i : length - 1 - i] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /**
     * The first length bytes as unsigned ints.
     */
    public static int[] bytesToInts(byte[] bytes, int length) {
        int[] ints = new int[length];
        for (int i = 0; i < length; i++) {
            ints[i] = bytes[i] & 0xFF;
        }
        return ints;
    }

    /**
     * Lower-case hex, two digits a byte, e.g. "a50f".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Hex bytes separated by spaces, for logs, e.g. "a5 0f".
     */
    public static String bytesToString(byte[] bytes) {
        String hex = bytesToHex(bytes);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    /**
     * True when the first length bytes of a and b are the same.
     */
    public static boolean bytesEqual(byte[] a, byte[] b, int length) {
        if (a == null || b == null || a.length < length || b.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Four bytes, big-endian, e.g. 258 gives {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * One byte as two lower-case hex digits, e.g. "a5".
     */
    public static String byteArrayToHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String byteToHex(byte b) {
        return bytesToHex(new byte[]{b});
    }

    public static String encodeToString(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
