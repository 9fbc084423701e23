/*
 * Keeps the raw mode text under key "105" and compares it, ignoring case, with "smart", "suck" and
 * "steam". A missing key gives an empty string, so all three checks return false, and each parse
 * replaces the previous value.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONObject;

public class WetDryVacCleanModeBean {

    private static final String STATUS_SMART = "smart";
    private static final String STATUS_SUCK = "suck";
    private static final String STATUS_STEAM = "steam";

    private String mCleanMode = "";

    public boolean isSmartMode() {
        return STATUS_SMART.equalsIgnoreCase(mCleanMode);
    }

    public boolean isSuckMode() {
        return STATUS_SUCK.equalsIgnoreCase(mCleanMode);
    }

    public boolean isSteamMode() {
        return STATUS_STEAM.equalsIgnoreCase(mCleanMode);
    }

    public void parseStatus(JSONObject jsonObject) {
        try {
            mCleanMode = jsonObject.optString("105");
        } catch (Exception e) {
            LogUtil.warn(this, "parseStatus() e = ", e.getMessage());
        }
    }
}
