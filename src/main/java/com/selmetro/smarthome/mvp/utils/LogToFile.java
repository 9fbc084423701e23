/*
 * Appends tag-and-message lines to a log file kept under a Logs folder in the app's private files
 * directory. init must run first to fix the folder and the first timestamped file name, and until
 * then every write is dropped with a logcat error. getFileName returns the current file name and
 * switches to a freshly timestamped one, so later writes go to a new file. Each level wrapper
 * funnels into writeToFile, which opens the file, appends one line and closes it on every call.
 */
package com.selmetro.smarthome.mvp.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("ALL")
public class LogToFile {
    /**
     * Level markers that the wrappers pass to writeToFile, which receives the char but writes only
     * the tag and message into the line.
     */
    private static final char VERBOSE = 'V';
    private static final char DEBUG = 'D';
    private static final char INFO = 'I';
    private static final char WARN = 'W';
    private static final char ERROR = 'E';

    /**
     * Default tag for the one-argument wrappers and for the logcat error printed when init has not
     * run.
     */
    private static String TAG = "RenveVik";
    private static String logPath = null;//应用私有目录下的日志路径
    private static String fileName = null;//fileName为新Log即将写入的文件 fileName文件名类似为EufyGenie_yyyy-MM-dd_HH-mm-ss
    /**
     * Timestamps have second resolution, so two names built within the same second are equal and
     * both writes land in one file; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);// 日期格式;
    /**
     * 初始化目录
     */
    public static void init(Context context) {
        // Only the path is stored here; the folder itself is created lazily by writeToFile.
        logPath = getFilePath(context)+"/Logs";
        fileName = logPath + "/EufyGenie_" + dateFormat.format(new Date());
    }

    /**
     * 获取新fileName 并为下次新Log做准备
     *
     * @return 原fileName
     */
    public static String getFileName() {
        String oldName = fileName;
        // After this call the next write opens the new name, so the returned file stops growing
        // unless the new name matches it within the same second.
        fileName = logPath + "/EufyGenie_" + dateFormat.format(new Date());
        return oldName;
    }


    /**
     * 获取文件路径
     */
    private static String getFilePath(Context context) {
        // getFilesDir is internal app storage, so no storage permission is needed to write here.
        return context.getFilesDir().getPath();
    }

    public static void v(String tag, String msg) {writeToFile(VERBOSE, tag, msg);}
    public static void v(String msg) {
        writeToFile(VERBOSE, TAG, msg);
    }

    public static void d(String tag, String msg) {
        writeToFile(DEBUG, tag, msg);
    }

    public static void d(String msg) { writeToFile(DEBUG, TAG, msg);
    }

    public static void i(String tag, String msg) { writeToFile(INFO, tag, msg);
    }

    public static void i(String msg) {
        writeToFile(INFO, TAG, msg);
    }

    public static void w(String tag, String msg) {
        writeToFile(WARN, tag, msg);
    }

    public static void w(String msg) {
        writeToFile(WARN, TAG, msg);
    }

    public static void e(String tag, String msg) {
        writeToFile(ERROR, tag, msg);
    }

    // 以当前时间作为tag
    public static void e(String msg) {
        writeToFile(ERROR, DateFormatUtil.format(new Date()).toString(), msg);
    }

    /**
     * 把Log存储到文件中
     *
     * @param msg 需要存储的内容
     */
    private static void writeToFile(char type, String tag, String msg) {
        if (logPath == null) {
            Log.e(TAG, "logPath == null ，未初始化LogToFile");
            return;
        }
        // 生成String
        String log = tag + " " + msg + "\n"
        ; // 输出的格式
        // 验证文件夹及文件的存在
        File destDir = new File(logPath);
        // Recreates the folder if it was deleted after init.
        if (!destDir.exists()) {// 验证路径是否存在
            destDir.mkdirs();
        }
        BufferedWriter bw = null;
        try {
            // The true flag opens in append mode, so earlier lines in the same file are kept.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName, true)));
            bw.write(log);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // close flushes the buffered line to disk; any failure is only printed and never
            // reaches the caller.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
