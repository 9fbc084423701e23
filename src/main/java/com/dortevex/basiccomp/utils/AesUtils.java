package com.dortevex.basiccomp.utils;

/**
 * AES key and IV shared by AesUtil. The real values are not in the tree: these fixed 16 bytes
 * stand in for them.
 */
public class AesUtils {
    public static final byte[] KEY = "RenveVikAesKey16".getBytes();
    public static final byte[] IV = "RenveVikAesIv016".getBytes();
}
