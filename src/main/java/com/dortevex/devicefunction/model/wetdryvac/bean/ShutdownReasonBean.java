/*
 * Reads a reason code from the first byte of the hex string under key "118". reason_id keeps its
 * previous value when the string is empty or shorter than two characters, and parse errors are
 * caught and logged.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONObject;

/**
 * 118 DP 湿拖关机原因
 */
public class ShutdownReasonBean {

    private String mStatus = "";
    public int reason_id;

    public int getReason_id() {
        return reason_id;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

    /**
     * 解析状态
     *
     * @param jsonObject
     */
    public void parseStatus(JSONObject jsonObject) {
        try {
            mStatus = jsonObject.optString("118", "");
            // Only the first two characters are used, so "0A" and "0A12" both give reason_id 10.
            if (!TextUtils.isEmpty(mStatus) && mStatus.length() >= 2) {
                reason_id = Integer.valueOf(mStatus.substring(0, 2), 16);
            }
        } catch (Exception e) {
            LogUtil.warn(this, "parseStatus() e = ", e.getMessage());
        }

        // Logs reason_id even when this call did not update it.
        LogUtil.d(this, "parseStatus() 118 = reason_id" + reason_id);
    }

}
