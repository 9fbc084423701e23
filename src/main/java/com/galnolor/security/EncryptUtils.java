/*
 * Loads the security-lib native library once when the class initializes, then calls both native
 * key getters and discards their results.
 */
package com.galnolor.security;

public class EncryptUtils {


    public static native byte[] getSecretKey();

    public static native byte[] getIVKey();

    static {
        System.loadLibrary("security-lib");
        getSecretKey();
        getIVKey();
    }

}
