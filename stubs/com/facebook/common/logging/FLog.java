// Stand-in for Fresco's FLog (Fresco's native image pipeline does not run on a JVM): the
// minimum level the app sets, kept.
package com.facebook.common.logging;

public class FLog {
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    private static int minimumLoggingLevel = WARN;

    public static void setMinimumLoggingLevel(int level) {
        minimumLoggingLevel = level;
    }

    public static int getMinimumLoggingLevel() {
        return minimumLoggingLevel;
    }
}
