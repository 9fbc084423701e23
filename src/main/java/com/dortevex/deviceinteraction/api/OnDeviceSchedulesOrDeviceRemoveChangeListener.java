package com.dortevex.deviceinteraction.api;

/**
 * Server messages about a device: its schedules changed, it was removed, or a device was added to
 * the user. Each gets the raw message.
 */
public interface OnDeviceSchedulesOrDeviceRemoveChangeListener {
    void onDeviceSchedulesChanged(byte[] data);

    void onDeviceRemoved(byte[] data);

    void onDeviceAdded(byte[] data);

    /** Calls a listener on the main thread. */
    class MainThreadHelper {
        private static void post(Runnable r) {
            OnDeviceStatusListener.MainThreadHelper.post(r);
        }

        public static void postSchedulesChange(OnDeviceSchedulesOrDeviceRemoveChangeListener listener, byte[] data) {
            post(() -> listener.onDeviceSchedulesChanged(data));
        }

        public static void postDeviceRemoveChange(OnDeviceSchedulesOrDeviceRemoveChangeListener listener, byte[] data) {
            post(() -> listener.onDeviceRemoved(data));
        }

        /** User data on the user's own topic: a device was added. */
        public static void notifyUserData(OnDeviceSchedulesOrDeviceRemoveChangeListener listener, byte[] data) {
            post(() -> listener.onDeviceAdded(data));
        }
    }
}
