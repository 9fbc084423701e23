/*
 * Listener for a boolean working state, with a helper that delivers it on the main thread by
 * posting a Runnable to the main looper, so the caller never waits for the listener.
 */
package com.dortevex.deviceinteraction.api;

import android.os.Handler;
import android.os.Looper;

/**
 * 驱动工作状态(设备是否可控)监听器
 */
public interface OnDriverWorkingStatusListener {

    void onWorkingStatusChanged(boolean isWorking);

    /**
     * Hands a working state to a listener on the main thread.
     */
    class MainThreadHelper {

        public static void notifyOnMainThread(final boolean isWorking, final OnDriverWorkingStatusListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onWorkingStatusChanged(isWorking);
                }
            });
        }

        /**
         * This forwards to notifyOnMainThread with the same arguments.
         */
        public static void postWorkingStatus(boolean isWorking, OnDriverWorkingStatusListener listener) {
            notifyOnMainThread(isWorking, listener);
        }
    }
}
