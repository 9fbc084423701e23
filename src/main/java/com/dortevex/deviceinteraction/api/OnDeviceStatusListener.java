package com.dortevex.deviceinteraction.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives each device status a controller has parsed.
 */
public interface OnDeviceStatusListener<STATUS> {
    void onDeviceStatusChanged(STATUS status);

    /** Calls a listener on the main thread. */
    class MainThreadHelper {
        private static Handler handler;

        static synchronized void post(Runnable r) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(r);
        }

        public static <STATUS> void notifyOnMainThread(STATUS status, OnDeviceStatusListener<STATUS> listener) {
            post(() -> listener.onDeviceStatusChanged(status));
        }

        public static <STATUS> void postDeviceStatus(STATUS status, OnDeviceStatusListener<STATUS> listener) {
            notifyOnMainThread(status, listener);
        }
    }
}
