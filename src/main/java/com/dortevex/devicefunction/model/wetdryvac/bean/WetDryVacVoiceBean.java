/*
 * Stores the integer volume under key "109". A missing or non-numeric value reads as 0, which
 * isMute treats as muted, as it does any negative value.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import org.json.JSONObject;

public class WetDryVacVoiceBean {

    private int mVolumeLevel = 0;

    public int getVolumeLevel() {
        return mVolumeLevel;
    }

    public boolean isMute() {
        return mVolumeLevel <= 0;
    }

    public void parseStatus(JSONObject jsonObject) {
        mVolumeLevel = jsonObject.optInt("109");
    }
}
