/*
 * Decodes the hex string under key "104" into three one-byte mode and status pairs, for zone
 * cleaning, detergent and drying. An empty or missing string leaves all six fields unchanged.
 * Otherwise at least twelve hex characters are needed: a shorter string throws partway through,
 * after the earlier fields are already set. isZoneEnable and isZoneDisable read only zone_status.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * @desction：104 DP 控制工作模式和地点 <mode><Mode_Status><mode><Mode_Status>...<mode><Mode_Status>
 */
public class WetDryModeBean {

    private String mStatus = "";
    public int zone_mode;           //工作模式
    public int zone_status;         //工作状态
    public int detergent_mode;      //清洁剂模式
    public int detergent_status;    //清洁剂工作状态
    public int dry_mode;            //烘干模式
    public int dry_status;          //烘干状态

    public int getZone_mode() {
        return zone_mode;
    }

    public void setZone_mode(int zone_mode) {
        this.zone_mode = zone_mode;
    }

    public int getZone_status() {
        return zone_status;
    }

    public void setZone_status(int zone_status) {
        this.zone_status = zone_status;
    }

    public int getDetergent_mode() {
        return detergent_mode;
    }

    public void setDetergent_mode(int detergent_mode) {
        this.detergent_mode = detergent_mode;
    }

    public int getDetergent_status() {
        return detergent_status;
    }

    public void setDetergent_status(int detergent_status) {
        this.detergent_status = detergent_status;
    }

    public int getDry_mode() {
        return dry_mode;
    }

    public void setDry_mode(int dry_mode) {
        this.dry_mode = dry_mode;
    }

    public int getDry_status() {
        return dry_status;
    }

    public void setDry_status(int dry_status) {
        this.dry_status = dry_status;
    }

    /**
     * 指定区域开关是否开启着
     *
     * @return true：开，false：关
     */
    public boolean isZoneEnable() {
        return zone_status == 0 || zone_status == 1;
    }

    public boolean isZoneDisable() {
        return zone_status == 2;
    }

    /**
     * 解析状态
     *
     * @param jsonObject
     */
    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("104");
        if (TextUtils.isEmpty(mStatus)) {
            return;
        }
        // 指定区域打扫参数
        zone_mode = Integer.valueOf(mStatus.substring(0, 2), 16);
        zone_status = Integer.valueOf(mStatus.substring(2, 4), 16);
        detergent_mode = Integer.valueOf(mStatus.substring(4, 6), 16);
        detergent_status = Integer.valueOf(mStatus.substring(6, 8), 16);
        dry_mode = Integer.valueOf(mStatus.substring(8, 10), 16);
        dry_status = Integer.valueOf(mStatus.substring(10, 12), 16);
    }
}
