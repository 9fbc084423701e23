/*
 * Writes debug, info, warning and error lines under the caller's tag. String.valueOf logs a null
 * message as the text "null".
 */
package com.selmetro.smarthome.utils;

import android.util.Log;

/** Tagged log lines of the older screens. */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
