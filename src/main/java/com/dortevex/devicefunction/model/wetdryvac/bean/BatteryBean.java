/*
 * Holds the last battery reading decoded from the hex string under key "108" and answers charging,
 * completion and low-level questions from it. parseStatus overwrites all four fields only when the
 * string passes its length and hex checks; otherwise the previous or initial values stay. The
 * getters read those fields with no further parsing, so they reflect whatever parseStatus last
 * accepted.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import com.dortevex.devicefunction.model.wetdryvac.BytesToBigUtils;
import com.dortevex.renvevik.commonmodule.utils.StrUtils;
import com.calverex.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class BatteryBean {

    /**
     * Both thresholds are 10, so isLow and isLowClosedevice give the same answer and
     * isNormalBattery is their complement.
     */
    private static final int LOW_BATTERY_CLOSE_DEVICE_LEVEL = 10;
    private static final int LOW_BATTERY_LEVEL = 10;

    private static final int STATUS_NONE = 0;
    private static final int STATUS_PRECHARGE = 1;
    private static final int STATUS_CHARING = 2;
    private static final int STATUS_COMPLETE = 3;

    private int mBatteryLevel = 0;
    private int mRemainingCharingTime = 0;
    /**
     * Starts true, so before any accepted parse getRemainingTime reports 60.
     */
    private boolean mIsCharing = true;
    private boolean mIsCharingComplete = false;

    /**
     * Return battery capacity.
     *
     * @return Return the corresponding battery capacity
     */
    public int getCurLevel() {
        return mBatteryLevel;
    }

    /**
     * @return When charging, the remaining time (60 if none is reported); 0 when charging is complete; otherwise -1
     */
    public int getRemainingTime() {
        // Status 3 sets both flags, so a completed charge is answered here with the reported time,
        // or 60 if none.
        if (isCharing()) {
            return mRemainingCharingTime == 0 ? 60 : mRemainingCharingTime;
        }

        if (isCharingComplete()) {
            return 0;
        }

        return -1;
    }

    /**
     * Returns whether the device is charging.
     *
     * @return True if the device is charging.
     */
    public boolean isCharing() {
        return mIsCharing;
    }

    /**
     * Returns whether charging is completed.
     *
     * @return True if charging is complete.
     */
    public boolean isCharingComplete() {
        return mIsCharingComplete;
    }

    public boolean isLow() {
        return mBatteryLevel <= LOW_BATTERY_LEVEL;
    }

    public boolean isLowClosedevice() {
        return mBatteryLevel <= LOW_BATTERY_CLOSE_DEVICE_LEVEL;
    }

    public boolean isNormalBattery() {
        return mBatteryLevel > LOW_BATTERY_LEVEL;
    }

    public void parseStatus(JSONObject jsonObject) {
        String status = jsonObject.optString("108", "");
        // Needs at least 8 hex characters: two for the level, four for the time and the rest for
        // the status code.
        if (TextUtils.isEmpty(status) || status.length() < 8 || !HexUtil.checkHexString(status)) {
            return;
        }

        // For example "5A3C0002" gives level 0x5A = 90, time bytes from "3C00" and status 0x02, so
        // charging is true and complete is false.
        mBatteryLevel = Integer.valueOf(status.substring(0, 2), 16);
        //用低位字节取
        byte[] timeBytes = StrUtils.hexStringToBytes(status.substring(2, 6));
        // The two time bytes fill the first two slots of a four-byte buffer with the upper two
        // zeroed, so the value fits the four-byte conversion.
        byte[] timeBytes4 = new byte[4];
        System.arraycopy(timeBytes, 0, timeBytes4, 0, timeBytes.length);
        timeBytes4[2] = (byte) 0x00;
        timeBytes4[3] = (byte) 0x00;
        mRemainingCharingTime = BytesToBigUtils.littleEndianByte2Int(timeBytes4);
        // Takes every character after the sixth, so an 8-character string yields one byte;
        // statuses 1 to 3 count as charging and only 3 as complete.
        int statu = Integer.valueOf(status.substring(6), 16);
        mIsCharing = (STATUS_PRECHARGE == statu || STATUS_CHARING == statu || STATUS_COMPLETE == statu);
        mIsCharingComplete = (STATUS_COMPLETE == statu);
    }
}
