/*
 * Decides whether an error or reminder the user dismissed stays hidden, using two string records
 * per device in one SPUtils store. Each record is written as code_seconds under a prefix plus the
 * device id. setErrorClosed and setRemindClosed record the dismissed code with the current time,
 * and requestHistory asynchronously stores the latest reported code and timestamp from the Tuya
 * history calls. shouldHideError and shouldHideRemind compare the two records. Clearing writes an
 * empty string, which reads back the same as a missing record.
 */
package com.dortevex.renvevik.utils;

import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SPUtils;
import com.dortevex.lib_tuya.model.DPReportHistoryResponseM;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

public class ShowErrorAndRemindUtil {

    private static SPUtils spUtils;

    /**
     * The store is created on first use by any read or write.
     */
    private static void initSpUtils() {
        if (spUtils == null) {
            spUtils = new SPUtils("SP_NAME_ERROR_AND_REMIND");
        }
    }

    private static void clearRecord(String devId, String prefix) {
        saveRecord(prefix + devId, "");
    }

    private static void saveRecord(String key, String value) {
        initSpUtils();
        spUtils.putString(key, value);
    }

    private static String getRecord(String key) {
        initSpUtils();
        return spUtils.getStringOrDefault(key, "");
    }

    // Compares the locally stored closed record ("value_time") with the latest stored history record
    private static boolean shouldHideRecord(boolean showTuyaRecord, String devId, int showRecord, String prefix_closed, String prefix_lastedRecord) {
        // A current code of 0 clears the closed record and gives false. Otherwise false comes only
        // when the closed, current and latest codes all match and the close time is not before the
        // latest report time. For example, current 5 with closed 5_1000 and latest 5_900 gives
        // false, while latest 5_1200 gives true and clears the closed record.
        if (showRecord == 0) {
            clearRecord(devId, prefix_closed);
            return false;
        }

        // When the first flag is set, the closed record is cleared and the result is true, without
        // reading either record.
        if (showTuyaRecord) {
            clearRecord(devId, prefix_closed);
            return true;
        }

        String s = getRecord(prefix_closed + devId);
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        //解析保存的错误和和时间
        String[] split = s.split("_");
        if (split.length != 2) {
            clearRecord(devId, prefix_closed);
            return true;
        }

        // Parts are parsed with Integer.parseInt, so a non-numeric part throws
        // NumberFormatException out of this method.
        if (showRecord != Integer.parseInt(split[0])) {
            clearRecord(devId, prefix_closed);
            return true;
        }

        s = getRecord(prefix_lastedRecord + devId);
        if (TextUtils.isEmpty(s)) {
            return true;
        }

        String[] split_lastedError = s.split("_");
        if (split_lastedError.length != 2) {
            clearRecord(devId, prefix_lastedRecord);
            return true;
        }

        if (Integer.parseInt(split[0]) != Integer.parseInt(split_lastedError[0])) {
            clearRecord(devId, prefix_closed);
            return true;
        }

        boolean hideError = Integer.parseInt(split[1]) < Integer.parseInt(split_lastedError[1]);
        if (hideError) {
            clearRecord(devId, prefix_closed);
        }
        return hideError;
    }

    public static boolean shouldHideError(boolean isGetHttpProperty, String devId, int error) {
        return shouldHideRecord(isGetHttpProperty, devId, error, "ERROR_CLOSED_", "ERROR_LASTED_HISTORY_");
    }

    public static boolean shouldHideRemind(boolean isGetHttpProperty, String devId, int remind) {
        return shouldHideRecord(isGetHttpProperty, devId, remind, "REMIND_CLOSED_", "REMIND_LASTED_HISTORY_");
    }

    public static void setErrorClosed(String devId, int error) {
        // Seconds since the epoch, cast to int and stored as error_seconds.
        int now = (int) (System.currentTimeMillis() / 1000);
        saveRecord("ERROR_CLOSED_" + devId, error + "_" + now);
    }

    public static void setRemindClosed(String devId, int remind) {
        int now = (int) (System.currentTimeMillis() / 1000);
        saveRecord("REMIND_CLOSED_" + devId, remind + "_" + now);
    }

    public static void requestHistory(String devId) {
        if (TextUtils.isEmpty(devId)) {
            return;
        }

        // Nothing is requested unless LibTuyaUser reports the current user. The two requests run
        // independently, and each callback writes only under its own prefix.
        if (!LibTuyaUser.getInstance().isCurrentUser()) {
            return;
        }

        TuyaNetworkHelper.getErrorDPReportHistory(devId, new TuyaDataCallback(devId, "ERROR_LASTED_HISTORY_"));
        TuyaNetworkHelper.getRemindDPReportHistory(devId, new TuyaDataCallback(devId, "REMIND_LASTED_HISTORY_"));
    }

    private static class TuyaDataCallback implements ITuyaDataCallback<DPReportHistoryResponseM> {
        private String devId;
        private String prefix;

        TuyaDataCallback(String devId, String prefix) {
            this.devId = devId;
            this.prefix = prefix;
            LogUtil.debug(this, devId + "----------" + prefix);
        }

        @Override
        public void onSuccess(DPReportHistoryResponseM dpReportHistoryResponseM) {
            if (dpReportHistoryResponseM == null) {
                return;
            }

            LogUtil.debug(this, dpReportHistoryResponseM.toString());
            boolean hasDps = dpReportHistoryResponseM.dps != null && !dpReportHistoryResponseM.dps.isEmpty();
            if (hasDps) {
                // Stores entry 0 of dps as value_timeStamp. An empty or null list, an error, or a
                // null response leaves the previous record as it was.
                saveRecord(prefix + devId, dpReportHistoryResponseM.dps.get(0).value + "_" + dpReportHistoryResponseM.dps.get(0).timeStamp);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
        }
    }
}
