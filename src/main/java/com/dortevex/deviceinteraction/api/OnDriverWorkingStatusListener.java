package com.dortevex.deviceinteraction.api;

/**
 * Told when a driver (TCP or MQTT) starts or stops being able to reach the device.
 */
public interface OnDriverWorkingStatusListener {
    void onDriverWorkingStatusChanged(boolean isWorking);

    /** Calls a listener on the main thread. */
    class MainThreadHelper {
        public static void notifyOnMainThread(boolean working, OnDriverWorkingStatusListener listener) {
            OnDeviceStatusListener.MainThreadHelper.post(() -> listener.onDriverWorkingStatusChanged(working));
        }

        public static void postWorkingStatus(boolean working, OnDriverWorkingStatusListener listener) {
            notifyOnMainThread(working, listener);
        }
    }
}
