/*
 * Stores the raw string under key "122" and reports descaling only when it equals "DES_WORKING"
 * exactly, including case. A missing key yields an empty string, which matches nothing.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONObject;

/**
 * 湿拖除垢
 */

public class WetDryDescalingBean {
    // 初始化状态
    private static final String DES_INIT = "DES_INIT";
    // 开始中
    private static final String DES_WORKING = "DES_WORKING";
    // 成功
    private static final String DES_SUCCESS = "DES_SUCCESS";
    // 失败
    private static final String DES_FAIL = "DES_FAIL";

    private String mStatus;

    public boolean isDescaling() {
        return DES_WORKING.equals(mStatus);
    }

    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("122");
        LogUtil.d("WetDryDescalingBean", "WetDryDescalingBean" + mStatus);
    }

}
