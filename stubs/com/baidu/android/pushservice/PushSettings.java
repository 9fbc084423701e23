// Stand-in for Baidu Push's PushSettings (Baidu Cloud Push SDK, not served): keeps the debug flag.
package com.baidu.android.pushservice;

public class PushSettings {

    private static boolean debugMode;

    public static void enableDebugMode(boolean enable) {
        debugMode = enable;
    }
}
