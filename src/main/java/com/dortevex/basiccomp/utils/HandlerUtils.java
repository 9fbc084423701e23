/*
 * Keeps one Handler on the main looper and one on a private background HandlerThread, both shared
 * statically across the app. init must run before the post and remove methods that use these
 * handlers, and release tears them down. postUIHandler and postDelayedUIHandler build a fresh
 * main-looper Handler on each call, so they work without init.
 */
package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * HandlerUtils
 */
public final class HandlerUtils {
    public static Context appContext;
    private static Handler mainHandler;

    //独立线程的Handler, 比如耗时操作, 文件操作的线程
    private static Handler workHandler;
    private static HandlerThread workThread;

    /**
     * Clears pending work before quitting the thread. Afterwards the methods that use mainHandler
     * or workHandler throw NullPointerException until init runs again.
     */
    public static void release() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler = null;
        }
        if (null != workThread) {
            workThread.quit();
            workThread = null;
        }
    }

    public static void init(Application context) {
        appContext = context;
        mainHandler = new Handler(context.getMainLooper());
        // Priority 0 is the default thread priority.
        workThread = new HandlerThread("work_thread", 0);
        workThread.start();
        // getLooper() waits for the started thread to create its looper, so the start() call must
        // come first.
        workHandler = new Handler(workThread.getLooper());
    }

    public static boolean postToMainDelayed(Runnable r, long delayMillis) {
        return mainHandler.postDelayed(r, delayMillis);
    }

    public static boolean postToWorkDelayed(Runnable r, long delayMillis) {
        return workHandler.postDelayed(r, delayMillis);
    }

    public static boolean postToMain(Runnable r) {
        return mainHandler.post(r);
    }

    /** Runs r on the main (UI) thread's looper. */
    public static void postUIHandler(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r on the work thread. */
    public static void postWorkHandler(Runnable r) {
        workHandler.post(r);
    }

    /** Runs r on the main (UI) thread's looper after delayMillis. */
    public static void postDelayedUIHandler(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** Finishes the activity a moment later, once the screen started before it has come up. */
    public static void waitMinuteFinishActivity(Activity activity) {
        postDelayedUIHandler(activity::finish, 500);
    }

    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable == null) {
            // A null argument clears every callback and message on the main handler, not just one.
            mainHandler.removeCallbacksAndMessages(null);
        } else {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void removeWorkCallbacks(Runnable runnable) {
        workHandler.removeCallbacks(runnable);
    }
}
