/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding under the key and IV in AesUtils.KEY and
 * AesUtils.IV, and carries the ciphertext as lowercase hex. encrypt goes from string to bytes,
 * through the cipher, then to hex; decrypt runs the reverse through hexToBytes and decryptBytes.
 * Null, empty or failing input comes back unchanged.
 */
package com.dortevex.basiccomp.utils;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * aes加密工具
 */
public class AesUtil {

    /**
     * 将二进制转换成16进制
     */
    public static String bytesToHex(byte[] buf) throws Exception {
        int len = buf.length;
        StringBuffer sb = new StringBuffer(len * 2);
        for (int i = 0; i < len; i++) {
            // Signed bytes -128..-1 are lifted by 256, so byte -1 prints as "ff", and the pad
            // below makes 10 print as "0a".
            int num = (int) buf[i];
            while (num < 0) {
                num += 256;
            }
            if (num < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(num, 16));
        }
        return sb.toString();
    }

    /**
     * 将16进制转换为二进制
     */
    public static byte[] hexToBytes(String hexStr) throws Exception {
        byte[] bts = hexStr.getBytes();
        int len = bts.length;
        byte[] recs = new byte[len / 2];

        // Takes the characters in pairs, so "0aff" gives bytes 10 and -1, and the input needs an
        // even count of hex characters.
        for (int i = 0; i < len; i = i + 2) {
            int num = Integer.parseInt(new String(bts, i, 2), 16);
            recs[i / 2] = (byte) num;
        }
        return recs;
    }

    /**
     * 解密aes字符串
     */
    public static String decrypt(String decryptDate) {
        if (TextUtils.isEmpty(decryptDate)) {
            return decryptDate;
        }
        try {
            // Non-hex text, or ciphertext that fails the padding check, throws into the catch,
            // which logs the exception and returns the input.
            byte[] resultBig = decryptBytes(hexToBytes(decryptDate));
            return new String(resultBig);
        } catch (java.lang.Exception e) {
            LogUtil.errorThrowable("AesUtils", "decrypt has exception", e);
        }
        return decryptDate;
    }

    /**
     * 解密aes 二进制
     */
    private static byte[] decryptBytes(byte[] encryptBigData) throws java.lang.Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(AesUtils.KEY, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(AesUtils.IV);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(encryptBigData);
    }

    /**
     * 加密aes字符串
     */
    public static String encrypt(String encryptObjs) {
        if (TextUtils.isEmpty(encryptObjs)) {
            return encryptObjs;
        }
        try {
            // Padding adds 1 to 16 bytes, so 5 bytes of text become 16 cipher bytes, which is 32
            // hex characters.
            return bytesToHex(encryptBytes(encryptObjs.getBytes()));
        } catch (java.lang.Exception e) {
            LogUtil.errorThrowable("AesUtils", "encrypt has exception", e);
        }
        return encryptObjs;
    }

    /**
     * 加密aes 二进制
     */
    private static byte[] encryptBytes(byte[] clear) throws java.lang.Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(AesUtils.KEY, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(AesUtils.IV);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(clear);
    }

}
