/*
 * Wraps android.util.Log so every leveled message goes out under one fixed tag, with the caller's
 * class name or string tag written in brackets at the start of the text. Each leveled method
 * checks a minimum print level and the global on/off flag set by initLogStatus before it builds
 * the message. A separate switch is kept on disk as the presence of a file in the app's external
 * files directory: checkLogSwitch creates or deletes that file and isLogSwitchOpen tests whether
 * it exists. The leveled methods never read this file. A few helpers at the end log raw text under
 * their own tags when the flag is on.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;

public class HomeLogUtil {
	/**
	 * Every leveled method logs under this tag; the caller's own tag only appears inside the
	 * message body.
	 */
	private static final String COMMON_TAG = "RenveVik";
	private static final String LOG_FILE_NAME = "RenveVik.log";

	/**
	 * Starts true, so logging is on until initLogStatus(false) is called; the raw helpers at the
	 * end also check it.
	 */
	private static boolean isOpen = true;
	/**
	 * VERBOSE is the lowest Log priority, so every level check passes; raising this to Log.WARN
	 * would silence v, d and i.
	 */
	private static int PRINT_LOG_LEVEL = Log.VERBOSE;

	// 开启日志系统
	public static void initLogStatus(boolean isopen) {
		Log.d(COMMON_TAG, "initLogStatus() debug = " + isopen);
		isOpen = isopen;
	}

	// 判断是否为调试状态
	private static boolean isDebugStatus(Context context) {
		boolean isDebug = false;
		try {
			// The debuggable bit comes from the installed app's flags; any exception, such as a
			// null context, leaves the result false.
			isDebug = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		} catch (Exception e) {
		}
		return isDebug;
	}

	// 检查日志开关是否打开(新增或者删除文件，根据打开或关闭日志开关的执行结果返回)
	public static boolean checkLogSwitch(boolean open) {
		try {
			File file = getLogFile();
			// Returns the file operation's result, so false can mean the file was already in the
			// requested state (exists when opening, absent when closing) as well as an I/O
			// failure.
			return open ? file.createNewFile() : file.delete();
		} catch (Exception e) {
		}
		return false;
	}

	// 返回日志开关是否打开
	public static boolean isLogSwitchOpen() {
		try {
			return getLogFile().exists();
		} catch (Exception e) {
		}
		return false;
	}

	private static File getLogFile() {
		// The switch file sits in the external files directory of the context from
		// Utils.getContext(), so it is tied to that app's storage.
		return new File(Utils.getContext().getExternalFilesDir(null), LOG_FILE_NAME);
	}

	// 获取Log要显示的Tag
	private static String getTagName(Object tag) {
		String tagName;
		// A Class gives its simple name and a String is used as is; any other object gives its
		// class's simple name, e.g. passing an activity instance gives that activity's class name.
		// A null tag fails at getClass.
		if (tag instanceof Class) {
			tagName = ((Class<?>) tag).getSimpleName();
		} else if (tag instanceof String) {
			tagName = (String) tag;
		} else {
			tagName = tag.getClass().getSimpleName();
		}
		return tagName;
	}

	/**
	 * Joins the parts with no separator, e.g. tag "Home" and msgs {"a=", "1"} give "[Home] a=1";
	 * null or empty msgs give just "[Home] ".
	 */
	private static String mergeMessage(String tag, String... msgs) {
		StringBuilder sb = new StringBuilder();
		sb.append("[").append(tag).append("] ");
		if (msgs != null && msgs.length > 0) {
			int len = msgs.length;
			for (int i = 0; i < len; i++) {
				sb.append(msgs[i]);
			}
		}
		return sb.toString();
	}

	public static boolean isOpen() {
		return isOpen;
	}

	/**
	 * These overloads take the Throwable before the varargs text and hand it to Log, which appends
	 * its stack trace.
	 */
	public static void v(Object tag, Throwable tr, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.VERBOSE) {
			if (isOpen) {
				Log.v(COMMON_TAG, mergeMessage(getTagName(tag), msgs), tr);
			}
		}
	}

	public static void d(Object tag, Throwable tr, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.DEBUG) {
			if (isOpen) {
				Log.d(COMMON_TAG, mergeMessage(getTagName(tag), msgs), tr);
			}
		}
	}

	public static void i(Object tag, Throwable tr, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.INFO) {
			if (isOpen) {
				Log.i(COMMON_TAG, mergeMessage(getTagName(tag), msgs), tr);
			}
		}
	}

	public static void w(Object tag, Throwable tr, String... msg) {
		if (PRINT_LOG_LEVEL <= Log.WARN) {
			if (isOpen) {
				Log.w(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void e(Object tag, Throwable tr, String... msg) {
		if (PRINT_LOG_LEVEL <= Log.ERROR) {
			if (isOpen) {
				Log.e(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	/**
	 * The single message is passed on as a one-element varargs array.
	 */
	public static void v(Object tag, String msg, Throwable tr) {
		if (PRINT_LOG_LEVEL <= Log.VERBOSE) {
			if (isOpen) {
				Log.v(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void d(Object tag, String msg, Throwable tr) {
		if (PRINT_LOG_LEVEL <= Log.DEBUG) {
			if (isOpen) {
				Log.d(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void i(Object tag, String msg, Throwable tr) {
		if (PRINT_LOG_LEVEL <= Log.INFO) {
			if (isOpen) {
				Log.i(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void w(Object tag, String msg, Throwable tr) {
		if (PRINT_LOG_LEVEL <= Log.WARN) {
			if (isOpen) {
				Log.w(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void e(Object tag, String msg, Throwable tr) {
		if (PRINT_LOG_LEVEL <= Log.ERROR) {
			if (isOpen) {
				Log.e(COMMON_TAG, mergeMessage(getTagName(tag), msg), tr);
			}
		}
	}

	public static void v(Object tag, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.VERBOSE) {
			if (isOpen) {
				Log.v(COMMON_TAG, mergeMessage(getTagName(tag), msgs));
			}
		}
	}

	public static void d(Object tag, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.DEBUG) {
			if (isOpen) {
				Log.d(COMMON_TAG, mergeMessage(getTagName(tag), msgs));
			}
		}
	}

	/**
	 * A Class argument resolves to this overload rather than d(Object, String...); the output is
	 * the same.
	 */
	public static void d(Class clazz, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.DEBUG) {
			if (isOpen) {
				Log.d(COMMON_TAG, mergeMessage(getTagName(clazz), msgs));
			}
		}
	}

	public static void i(Object tag, String... msgs) {
		if (PRINT_LOG_LEVEL <= Log.INFO) {
			if (isOpen) {
				Log.i(COMMON_TAG, mergeMessage(getTagName(tag), msgs));
			}
		}
	}

	public static void w(Object tag, String... msg) {
		if (PRINT_LOG_LEVEL <= Log.WARN) {
			if (isOpen) {
				Log.w(COMMON_TAG, mergeMessage(getTagName(tag), msg));
			}
		}
	}

	public static void e(Object tag, String... msg) {
		if (PRINT_LOG_LEVEL <= Log.ERROR) {
			if (isOpen) {
				Log.e(COMMON_TAG, mergeMessage(getTagName(tag), msg));
			}
		}
	}

	/**
	 * Uses the caller's tag directly instead of COMMON_TAG and skips the PRINT_LOG_LEVEL check;
	 * null text is not logged.
	 */
	public static void logMessage(String tag, String msg) {
		if (msg != null && isOpen) {
			Log.i(tag, msg);
		}
	}

	public static void mapData(String data) {
		if (data != null && isOpen) {
			// Like dpMessage and eventReportMessage, this logs under a fixed tag of its own rather
			// than COMMON_TAG.
			Log.d("地图数据= ", data);
		}
	}

	public static void dpMessage(String msg) {
		if (msg != null && isOpen) {
			Log.i("Tuya DP", msg);
		}
	}

	public static void eventReportMessage(String msg) {
		if (msg != null && isOpen) {
			Log.i("Event Report  =", msg);
		}
	}
}
