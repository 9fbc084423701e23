package com.dortevex.deviceinteraction.internal.logger;

import androidx.annotation.NonNull;
import android.util.Log;

/**
 * Static log wrapper: every method prints only while DEBUG is true, tagged as TAG_PREFIX + "--" +
 * tag.
 */
public final class Logger {

    /**
     * log flag
     */
    public static boolean DEBUG = true;

    /**
     * log TAG匹配，这里为空
     */
    private static final String TAG_HOLDER = "";

    /**
     * log TAG前缀
     */
    private static String TAG_PREFIX = "DeviceInteraction";

    /**
     * Private so the class is used only statically.
     */
    private Logger() {
    }

    /**
     * 设置是否为debug模式
     *
     * @param DEBUG
     */
    public static void setDEBUG(boolean DEBUG) {
        // Covers every level, e included; false suppresses the stack-trace overloads too.
        Logger.DEBUG = DEBUG;
    }

    /**
     * 设置TAG前缀
     *
     * @param tagPrefix
     */
    public static void setTagPrefix(@NonNull String tagPrefix) {
        // Read on every call, so only later messages use the new prefix. @NonNull is not checked
        // at run time.
        Logger.TAG_PREFIX = tagPrefix;
    }

    /**
     * v模式输出log
     *
     * @param msg
     */
    public static void v(String msg) {
        // The flag is tested before the tag is built, so disabled logging skips the concatenation.
        if (DEBUG) {
            Log.v(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * v模式输出log
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(getTag(tag), msg);
        }
    }

    /**
     * d模式输出log
     *
     * @param msg
     */
    public static void d(String msg) {
        if (DEBUG) {
            Log.d(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * d模式输出log
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(getTag(tag), msg);
        }
    }

    /**
     * i模式输出log
     *
     * @param msg
     */
    public static void i(String msg) {
        if (DEBUG) {
            Log.i(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * i模式输出log
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(getTag(tag), msg);
        }
    }

    /**
     * e模式输出log
     *
     * @param msg
     */
    public static void e(String msg) {
        if (DEBUG) {
            Log.e(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * e模式输出log
     *
     * @param msg
     * @param tr
     */
    public static void e(String msg, Throwable tr) {
        // Passing tr lets Log print its stack trace. A bare null second argument fails to compile,
        // since e(String, String) also matches.
        if (DEBUG) {
            Log.e(getTag(TAG_HOLDER), msg, tr);
        }
    }

    /**
     * e模式输出log
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(getTag(tag), msg);
        }
    }

    /**
     * e模式输出log
     *
     * @param tag
     * @param msg
     * @param tr
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.e(getTag(tag), msg, tr);
        }
    }

    /**
     * w模式输出log
     *
     * @param msg
     */
    public static void w(String msg) {
        if (DEBUG) {
            Log.w(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * w模式输出log
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(getTag(tag), msg);
        }
    }

    /**
     * Joins with "--": tag "Link" gives "DeviceInteraction--Link"; the empty TAG_HOLDER gives
     * "DeviceInteraction--".
     */
    private static String getTag(String inputTag) {
        return TAG_PREFIX + "--" + inputTag;
    }
}
