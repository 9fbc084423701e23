/*
 * Listener for device status objects, typed by a BaseDeviceStatus subclass, with a helper that
 * hands a status to the listener on the main thread by posting a Runnable to the main looper.
 */
package com.dortevex.deviceinteraction.api;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.devicefunction.model.BaseDeviceStatus;

/**
 * 设备状态变更监听器
 */
public interface OnDeviceStatusListener<STATUS extends BaseDeviceStatus> {

    void onReceiveDeviceStatus(STATUS status);

    /**
     * Hands a status to a listener on the main thread.
     */
    class MainThreadHelper {

        public static <STATUS extends BaseDeviceStatus> void notifyOnMainThread(final STATUS status, final OnDeviceStatusListener<STATUS> listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onReceiveDeviceStatus(status);
                }
            });
        }

        /**
         * This only forwards to notifyOnMainThread; both return before the listener runs.
         */
        public static <STATUS extends BaseDeviceStatus> void postDeviceStatus(STATUS status, OnDeviceStatusListener<STATUS> listener) {
            notifyOnMainThread(status, listener);
        }
    }
}
