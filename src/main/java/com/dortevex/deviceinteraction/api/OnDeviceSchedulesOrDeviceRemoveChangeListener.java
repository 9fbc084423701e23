/*
 * Listener for three kinds of raw byte payloads, with a helper that delivers each kind on the
 * Android main thread. Each helper method wraps one listener call in a Runnable and posts it to
 * the main looper, so the caller returns at once. The listener then runs later on the UI thread,
 * in the order the calls were posted.
 */
package com.dortevex.deviceinteraction.api;

import android.os.Handler;
import android.os.Looper;

/**
 * 设备日程变更、设备删除和用户添加设备的监听器
 */
public interface OnDeviceSchedulesOrDeviceRemoveChangeListener {

    void onDeviceSchedulesChanged(byte[] payload);

    void onDeviceRemoved(byte[] payload);

    void onDeviceAdded(byte[] payload);

    /**
     * Calls the listener on the main thread with the message payload.
     */
    class MainThreadHelper {

        private static void post(Runnable runnable) {
            // A new Handler is made for each call, but all of them feed the main looper's single
            // queue, so the posting order is kept.
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        /**
         * The array is passed on without a copy, so changes the caller makes after posting are
         * seen when the listener runs.
         */
        public static void postSchedulesChange(final OnDeviceSchedulesOrDeviceRemoveChangeListener listener, final byte[] payload) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDeviceSchedulesChanged(payload);
                }
            });
        }

        public static void postDeviceRemoveChange(final OnDeviceSchedulesOrDeviceRemoveChangeListener listener, final byte[] payload) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDeviceRemoved(payload);
                }
            });
        }

        /**
         * User data on the user topic tells of a device added to the account.
         */
        public static void notifyUserData(final OnDeviceSchedulesOrDeviceRemoveChangeListener listener, final byte[] data) {
            // Like the other two helpers, the listener is captured as given and called later; the
            // call runs even if the listener has since become irrelevant to the caller.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDeviceAdded(data);
                }
            });
        }
    }
}
