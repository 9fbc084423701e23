/*
 * Holds no members, and the constructor throws so the class is never instantiated.
 */
package com.dortevex.basiccomp.utils;

/**
 * 关闭工具类
 */
public final class CloseUtils {
    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

}
