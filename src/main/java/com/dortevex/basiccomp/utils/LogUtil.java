/*
 * Writes log lines to Logcat under one fixed tag, each prefixed with "[Name] " taken from the
 * caller's Class, String or object. The level methods first check logLevel and the enabled switch.
 * debug, info, warn and error then also copy the line to _AnkerLog while isOpenAnkerLog is set,
 * and the short aliases forward to those four. dpMessage, mapData and eventReportMessage hand off
 * to HomeLogUtil, and toggleLogFile and logFileExists manage a file named after the tag in the
 * app's external files folder.
 */
package com.dortevex.basiccomp.utils;

import android.util.Log;

import com.weldelia.eufyutils.utils.log._AnkerLog;

import java.io.File;

/**
 * 日志打印类
 */
public class LogUtil {
    /**
     * Also names the file that getLogFile returns, "RenveVik.log".
     */
    private static final String TAG = "RenveVik";
    /**
     * VERBOSE is the lowest level, so every level check passes and only enabled filters output.
     */
    private static int logLevel = Log.VERBOSE;//日志输出缺省级别开关
    private static boolean enabled = true;
    /** Set once AnkerLog's printer is configured: each line logged is also written there. */
    public static boolean isOpenAnkerLog = false;

    /**
     * Returns true only when the call changed something: createNewFile gives false if the file
     * already exists, delete gives false if it is absent, and any exception also yields false.
     */
    public static boolean toggleLogFile(boolean enable) {
        try {
            File file = getLogFile();
            if (enable) {
                return file.createNewFile();
            } else {
                return file.delete();
            }
        } catch (Exception e) {
            // ignored
        }
        return false;
    }

    /**
     * Logs to Logcat only; unlike debug, this line never goes to _AnkerLog.
     */
    public static void debugClass(Class cls, String... msg) {
        if (logLevel <= Log.DEBUG && enabled) {
            String formattedText = formatMessage(getClassName(cls), msg);
            Log.d(TAG, formattedText);
        }
    }

    public static void debugThrowable(Object obj, String msg, Throwable tx) {
        if (logLevel <= Log.DEBUG && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.d(TAG, formattedText, tx);
        }
    }

    public static void debug(Object obj, String... msg) {
        if (logLevel <= Log.DEBUG && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.d(TAG, formattedText);
            toAnkerLog(formattedText);
        }
    }

    /**
     * This and the following short names forward to debug, error or warn, so their lines also
     * reach _AnkerLog when it is open.
     */
    public static void d(Object obj, String... msg) {
        debug(obj, msg);
    }

    public static void log(Object obj, String... msg) {
        debug(obj, msg);
    }

    public static void logMessage(Object obj, String... msg) {
        debug(obj, msg);
    }

    public static void e(Object obj, String... msg) {
        error(obj, msg);
    }

    public static void w(Object obj, String... msg) {
        warn(obj, msg);
    }

    /** A bare message (any value), logged as a debug line. */
    public static void msg(Object msg) {
        // String.valueOf turns a null msg into "null" rather than throwing.
        debug(LogUtil.class, String.valueOf(msg));
    }

    /** A device data point report, logged as HomeLogUtil logs them. */
    public static void dpMessage(String msg) {
        // The text goes to HomeLogUtil as given, and enabled and logLevel are not checked here.
        HomeLogUtil.dpMessage(msg);
    }

    /** Map data traces, logged as HomeLogUtil logs them. */
    public static void mapData(String msg) {
        HomeLogUtil.mapData(msg);
    }

    /** An event report, logged as HomeLogUtil logs them. */
    public static void eventReportMessage(String msg) {
        HomeLogUtil.eventReportMessage(msg);
    }

    public static void logException(Object obj, String... msg) {
        error(obj, msg);
    }

    /**
     * Takes one message and a throwable; this method and the other throwable and Class variants
     * log to Logcat only.
     */
    public static void errorThrowable(Object obj, String msg, Throwable tx) {
        if (logLevel <= Log.ERROR && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.e(TAG, formattedText, tx);
        }
    }

    public static void errorWithThrowable(Object obj, Throwable tx, String... msg) {
        if (logLevel <= Log.ERROR && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.e(TAG, formattedText, tx);
        }
    }

    public static void errorClass(Class cls, String... msg) {
        if (logLevel <= Log.ERROR && enabled) {
            Log.e(TAG, formatMessage(getClassName(cls), msg));
        }
    }

    public static void errorThrowableClass(Class cls, String msg, Throwable tx) {
        if (logLevel <= Log.ERROR && enabled) {
            Log.e(TAG, formatMessage(getClassName(cls), msg), tx);
        }
    }

    public static void error(Object obj, String... msg) {
        if (logLevel <= Log.ERROR && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.e(TAG, formattedText);
            toAnkerLog(formattedText);
        }
    }

    private static void toAnkerLog(String line) {
        if (isOpenAnkerLog) {
            _AnkerLog.log(line);
        }
    }

    private static File getLogFile() {
        File sdkFolder = Utils.getAppContext().getExternalFilesDir(null);
        return new File(sdkFolder, TAG + ".log");
    }

    /**
     * A Class gives its simple name, a String is used as is, and any other object gives its
     * runtime class's simple name, so an ArrayList gives "ArrayList". A null obj throws
     * NullPointerException here.
     */
    private static String getClassName(Object obj) {
        if (obj instanceof Class) {
            return ((Class) obj).getSimpleName();
        } else if (obj instanceof String) {
            return (String) obj;
        } else {
            return obj.getClass().getSimpleName();
        }
    }

    public static void info(Object obj, String... msg) {
        if (logLevel <= Log.INFO && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.i(TAG, formattedText);
            toAnkerLog(formattedText);
        }
    }

    public static void setDebug(boolean debug) {
        // Logs straight through Log.d, so the switch is recorded even when logging is being turned
        // off.
        Log.d(TAG, "initLogStatus() debug = " + debug);
        enabled = debug;
    }

    public static boolean logFileExists() {
        try {
            File file = getLogFile();
            return file.exists();
        } catch (Exception e) {
            // ignored
        }
        return false;
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    /**
     * Messages are joined with no separator, so ("Foo", "a=", "1") gives "[Foo] a=1". A null array
     * gives "[Foo] ", and a null element appends "null".
     */
    private static String formatMessage( String className, String... msg) {
        StringBuilder formattedMsg = new StringBuilder();
        formattedMsg.append("[");
        formattedMsg.append(className);
        formattedMsg.append("] ");
        int length = msg == null ? 0 : msg.length;
        for (int i = 0; i < length; i++) {
            formattedMsg.append(msg[i]);
        }
        return formattedMsg.toString();
    }

    public static void verbose(Object obj, String... msg) {
        if (logLevel <= Log.VERBOSE && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.v(TAG, formattedText);
        }
    }

    public static void warnThrowable(Object obj, String msg, Throwable tx) {
        if (logLevel <= Log.WARN && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.w(TAG, formattedText, tx);
        }
    }

    public static void warn(Object obj, String... msg) {
        if (logLevel <= Log.WARN && enabled) {
            String formattedText = formatMessage(getClassName(obj), msg);
            Log.w(TAG, formattedText);
            toAnkerLog(formattedText);
        }
    }

}
