/*
 * Decodes the self-cleaning state from the hex string under key "114" into a status code, a
 * remaining time and a total time, and reports whether a cycle is in progress. parseStatus changes
 * the fields only when the string has at least 10 hex characters, and parse errors are caught and
 * logged. The setters let other code set the same fields directly.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.calverex.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class SelfCleanBean {

    private static final int SEL_CLEG_INT = 1;
    private static final int SEL_CLEG_WASHING = 2;
    private static final int SEL_CLEG_DRYING = 3;
    private static final int SEL_CLEG_HEATING = 4;
    private static final int SEL_CLEG_FINSH = 5;

    /**
     * Starts at 4, which isSelfClean counts as in progress, so before a parse getRemainingTime
     * returns mRemainingTime, initially 0.
     */
    private int mStatus = SEL_CLEG_HEATING;
    private int mRemainingTime;
    private int mTotalTime;

    public int getRemainingTime() {
        return isSelfClean() ? mRemainingTime : 0;
    }

    public void setRemainingTime(int remainingTime) {
        this.mRemainingTime = remainingTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public void setTotalTime(int totalTime) {
        this.mTotalTime = totalTime;
    }

    /**
     * Codes 1 to 4 count as in progress; 0, 5 and anything higher do not.
     */
    public boolean isSelfClean() {
        return mStatus > 0 && mStatus <= 4;
    }

    public void parseStatus(JSONObject jsonObject) {
        try {
            LogUtil.d(this, "parseStatus() SELF_CLEAN = " + jsonObject.optString("114", ""));
            final String status = jsonObject.optString("114", "");
            if (TextUtils.isEmpty(status) || status.length() < 10 || !HexUtil.checkHexString(status)) {
                return;
            }

            // Each two-byte time is stored low byte first, so the byte pairs are swapped:
            // "023C00F000" gives status 2, remaining 0x003C = 60 and total 0x00F0 = 240.
            mStatus = Integer.valueOf(status.substring(0, 2), 16);
            mRemainingTime = Integer.valueOf(status.substring(4, 6) + status.substring(2, 4), 16);
            mTotalTime = Integer.valueOf(status.substring(8, 10) + status.substring(6, 8), 16);
        } catch (Exception e) {
            LogUtil.warn(this, "parseStatus() e = ", e.getMessage());
        }
    }

}
