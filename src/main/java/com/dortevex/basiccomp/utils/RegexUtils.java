/*
 * Has no members, and the throwing constructor keeps it from being instantiated.
 */
package com.dortevex.basiccomp.utils;

/**
 * 正则表达式工具类
 */
public final class RegexUtils {

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

}
