/*
 * Splits the hex string under key "120" into a log status from its first byte and a log type from
 * its second, each 0 to 255. An empty or missing string leaves both fields unchanged; any other
 * input needs at least four hex characters or parsing throws.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/*
 * DESC: 日志上传
 */
public class WetDryLogUploadBean {
    //状态
    public int Log_status;
    //上传日志类型
    public int Log_type;

    private String mStatus = "";

    public int getLog_status() {
        return Log_status;
    }

    public void setLog_status(int log_status) {
        Log_status = log_status;
    }

    public int getLog_type() {
        return Log_type;
    }

    public void setLog_type(int log_type) {
        Log_type = log_type;
    }

    /**
     * 解析状态
     *
     * @param jsonObject
     */
    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("120");
        if (TextUtils.isEmpty(mStatus)) {
            return;
        }

        // For example "0102" gives Log_status 1 and Log_type 2.
        Log_status = Integer.valueOf(mStatus.substring(0, 2), 16);
        Log_type = Integer.valueOf(mStatus.substring(2, 4), 16);

    }

}
