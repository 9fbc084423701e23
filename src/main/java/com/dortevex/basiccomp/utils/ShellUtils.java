package com.dortevex.basiccomp.utils;

/**
 * Shell related utility
 */
public final class ShellUtils {

    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * return the result of execution
     */
    public static class CommandResult {
    }
}
