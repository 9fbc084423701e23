/*
 * Adds water level, dust-bucket state, dust-collection settings and two accessory counters to
 * T2251RobovacStatus for another robot vacuum model. processDpUpdate reads them from DP144, DP143
 * and hex-encoded JSON in DP147, and parseAccessoryData reads the counters. updateModeStatus sets
 * mode 17 while the device reports a collecting work status.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.calverex.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class T2270RobovacStatus extends T2251RobovacStatus {


    /**
     * 水量
     */
    @TuyaRobovacStatus.WaterSpeed
    private String mWaterLevel = "Water_Speed_Off";

    public boolean isCollecting() {
        // Exact, case-sensitive match, while updateModeStatus ignores case for the same status.
        return TextUtils.equals("Collecting",robovacDps.workStatus_15);
    }

    /**
     * Null until the first non-empty DP147; later updates without DP147 leave the last settings in
     * place.
     */
    private CollectDustSetting collectDustSetting;

    public CollectDustSetting getCollectDustSetting() {
        return collectDustSetting;
    }


    @Override
    public void processDpUpdate(JSONObject data) {
        super.processDpUpdate(data);
        mWaterLevel = data.optString("144", mWaterLevel);
        // Like the water level, a missing DP143 keeps the previous state.
        isInDustBucket = data.optBoolean("143",isInDustBucket);
        String collectDustHex = data.optString("147");
        // DP147 carries hex-encoded JSON
        if(!TextUtils.isEmpty(collectDustHex)){
            String collectDustJson = new String(HexUtil.hexStringToBytes(collectDustHex));
            LogUtil.dpMessage("DP147 info ="+collectDustJson);
            collectDustSetting = getGson().fromJson(collectDustJson, CollectDustSetting.class);
            LogUtil.d(this,"processDpUpdate() collectDustSetting" +collectDustSetting);
        }

    }

    public int getDB() {
        return robovacDps.db;
    }

    public int getDF() {
        return robovacDps.df;
    }


    @Override
    protected void updateModeStatus() {
        // The parent sets the mode first, so a collecting status overrides it with mode 17
        // afterwards.
        super.updateModeStatus();

        if("Collecting".equalsIgnoreCase(robovacDps.workStatus_15)){
            setMode(17);
        }

    }

    /**
     * 获取水量
     */
    public @TuyaRobovacStatus.WaterSpeed String getWaterLevel() {
        return mWaterLevel;
    }

    private boolean isInDustBucket;

    public boolean isInDustBucket() {
        return isInDustBucket;
    }

    @Override
    protected void parseAccessoryData(JSONObject accessoryObject){
        // Missing "DB" or "DF" keys keep the counters' previous values.
        super.parseAccessoryData(accessoryObject);
        if (accessoryObject != null) {
            robovacDps.db = accessoryObject.optInt("DB", robovacDps.db);
            robovacDps.df = accessoryObject.optInt("DF", robovacDps.df);
        }
        LogUtil.d(this, "parseAccessoryData() db:" + robovacDps.db + ",df:" + robovacDps.df);
    }


}
