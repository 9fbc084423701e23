/*
 * Pushes a device's weak-signal reminder time forward in the core module's preference store, never
 * moving an existing time earlier.
 */
package com.dortevex.renvevik.commonmodule.utils;

public class WeakSignalUtils {

    /**
     * @param deviceSn          设备序列号
     * @param key               弱WiFi提示key
     * @param becomeWeakSignal  为true时延后30天，否则延后1天
     */
    public static final void updateWeakSignalExpiry(String deviceSn, String key, boolean becomeWeakSignal) {
        long signalExpiry = com.dortevex.core.storage.sharePref.SpHelper.getWeakSignalRemindTime(deviceSn, key);
        if (becomeWeakSignal) {
            // 2592000000 ms is 30 days; the new time is saved only if it is later than the stored
            // one, so an expiry already further out is kept.
            long oneMonthAhead = System.currentTimeMillis() + 2592000000L;
            if (oneMonthAhead > signalExpiry) {
                com.dortevex.core.storage.sharePref.SpHelper.setWeakSignalRemindTime(deviceSn, key, oneMonthAhead);
            }
        } else {
            // 86400000 ms is one day; a stored expiry 20 days away is kept, since now plus one day
            // is earlier.
            long weakSignalExpiry = System.currentTimeMillis() + 86400000L;
            if (weakSignalExpiry > signalExpiry) {
                com.dortevex.core.storage.sharePref.SpHelper.setWeakSignalRemindTime(deviceSn, key, weakSignalExpiry);
            }
        }
    }
}
