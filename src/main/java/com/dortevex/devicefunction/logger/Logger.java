package com.dortevex.devicefunction.logger;

import androidx.annotation.NonNull;
import android.util.Log;

/**
 * 日志拦截类
 */
public final class Logger {

    /**
     * 是否打印log标记
     */
    public static boolean DEBUG = true;

    /**
     * Empty tag for the one-argument methods, so their tag is just the prefix plus "--", e.g.
     * "DeviceAdapter--".
     */
    private static final String TAG_HOLDER = "";

    /**
     * log tag 前缀
     */
    private static String TAG_PREFIX = "DeviceAdapter";

    /**
     * Private so the class is used only through its static methods.
     */
    private Logger() {
    }

    /**
     * set log flag
     *
     * @param DEBUG
     */
    public static void setDEBUG(boolean DEBUG) {
        // Applies to every level, e included; false silences all output from this class.
        Logger.DEBUG = DEBUG;
    }

    /**
     * set prefix of tag
     *
     * @param tagPrefix
     */
    public static void setTagPrefix(@NonNull String tagPrefix) {
        // Read on every call, so a new prefix affects later messages only. @NonNull is not
        // enforced at run time; null yields "null--".
        Logger.TAG_PREFIX = tagPrefix;
    }

    /**
     * 对外开放输出v
     *
     * @param msg
     */
    public static void v(String msg) {
        // The flag is checked first, so no tag string is built while logging is off.
        if (DEBUG) {
            Log.v(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * 对外开放输出v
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
     * 对外开放输出D
     *
     * @param msg
     */
    public static void d(String msg) {
        if (DEBUG) {
            Log.d(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * 对外开放输出d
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
     * 对外开放输出i
     *
     * @param msg
     */
    public static void i(String msg) {
        if (DEBUG) {
            Log.i(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * 对外开放输出i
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
     * 对外开放输出e
     *
     * @param msg
     */
    public static void e(String msg) {
        if (DEBUG) {
            Log.e(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * 对外开放输出e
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
     * 对外开放输出w
     *
     * @param msg
     */
    public static void w(String msg) {
        if (DEBUG) {
            Log.w(getTag(TAG_HOLDER), msg);
        }
    }

    /**
     * 对外开放输出w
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
     * Joins with "--": tag "Scan" gives "DeviceAdapter--Scan"; a null tag gives
     * "DeviceAdapter--null".
     */
    private static String getTag(String inputTag) {
        return TAG_PREFIX + "--" + inputTag;
    }
}
