/*
 * Holds no members; only a constructor that always throws.
 */
package com.dortevex.basiccomp.utils;

/**
 * 意图工具类
 */
public final class IntentUtils {

    private IntentUtils() {
        // Throwing, not just being private, also blocks creation through reflection.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

}
