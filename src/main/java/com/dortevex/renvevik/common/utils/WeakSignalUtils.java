/*
 * Records, per user and device, the time in milliseconds until which the weak WiFi signal prompt
 * stays suppressed. The stored time is only moved later, never earlier, so a shorter choice cannot
 * cut short a longer one already saved.
 */
package com.dortevex.renvevik.common.utils;

import com.dortevex.core2.storage.sharePref.SpHelper;

public class WeakSignalUtils {
    private static final long ONE_DAYS_TIME_IN_MILLIS = 86400000;
    private static final long THIRTY_DAYS_TIME_IN_MILLIS = 2592000000L;

    /**
     * 标记应该在当前时间过后多少长时间之后才能弹出WiFi弱提示
     */
    public static final void markTimeToEnablePromptWeakSignal(String userId, String deviceId, boolean isTodayNeverRemind) {
        // A stored time is compared against the new candidate, so the later of the two always
        // remains.
        long effectiveTimeInMillis = SpHelper.getDontRemindWeakSignalTime(userId, deviceId);
        long curTime = System.currentTimeMillis();
        long tempTime;
        // True suppresses for thirty days and false for one day. For example, after a thirty-day
        // mark, choosing one day leaves curTime + 1 day below the stored value, so nothing is
        // written.
        if (isTodayNeverRemind) {
            tempTime = curTime + THIRTY_DAYS_TIME_IN_MILLIS;
            if (tempTime > effectiveTimeInMillis) {
                // 更新不再提示的时间
                SpHelper.setDontRemindWeakSignal(userId, deviceId, tempTime);
            }
        } else {
            tempTime = curTime + ONE_DAYS_TIME_IN_MILLIS;
            if (tempTime > effectiveTimeInMillis) {
                // 更新不再提示的时间
                SpHelper.setDontRemindWeakSignal(userId, deviceId, tempTime);
            }
        }
    }
}
