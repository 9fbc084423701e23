/*
 * Declares no utilities, and its constructor throws, so no instance can exist.
 */
package com.dortevex.basiccomp.utils;

/**
 * phone工具类
 */
public final class PhoneUtils {

    private PhoneUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

}
