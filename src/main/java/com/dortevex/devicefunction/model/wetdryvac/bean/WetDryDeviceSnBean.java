/*
 * Reads the hex string under key "121" and converts it with CHexConver.hexStr2Str into the text
 * that getTemp returns. A missing key gives an empty input, and each parse replaces the previous
 * value.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.wetdryvac.CHexConver;

import org.json.JSONObject;

/*
 * DESC: 湿拖SN码
 */
public class  WetDryDeviceSnBean {
    private String mStatus;

    private  String temp;

    public String getTemp() {
        return temp;
    }

    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("121");
        temp = CHexConver.hexStr2Str(mStatus);

        LogUtil.d("WetDryDeviceSnBean", "WetDryDeviceSnBean" + mStatus);
    }
}
