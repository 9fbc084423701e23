/*
 * Decodes the current voice setting from the hex string under key "112": a language id from the
 * first byte and a status from the third. For strings of at least fourteen characters it also
 * turns a three-byte version into dotted text. An empty or missing string leaves all fields
 * unchanged. equals and hashCode use only the three parsed values, so beans parsed from strings
 * that differ only in unread bytes compare equal.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Objects;

import org.json.JSONObject;

public class WetVoiceStatusSettingBean {
    private String mStatus = "";

    public int languageId;                      //语音Id
    public int languageStatus;                  //语音状态
    public String languageVer = "";             //语音版本号

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getLanguageStatus() {
        return languageStatus;
    }

    public void setLanguageStatus(int languageStatus) {
        this.languageStatus = languageStatus;
    }

    public String getLanguageVer() {
        return languageVer;
    }

    //3字节压缩成#.#.#，低字节在前
    private void parseVersion(String versionHex) {
        // 0.0.8 为080000
        String num1 = versionHex.substring(4, 6);
        String num2 = versionHex.substring(2, 4);
        String num3 = versionHex.substring(0, 2);

        String version = Integer.valueOf(num1, 16) + "."
                + Integer.valueOf(num2, 16) + "."
                + Integer.valueOf(num3, 16) + "";
        languageVer = version;
    }

    /**
     * 解析状态
     *
     * @param jsonObject
     */
    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("112");
        if (TextUtils.isEmpty(mStatus)) {
            return;
        }
        // 解析状态：ID,状态 86 01 00
        languageId = Integer.valueOf(mStatus.substring(0, 2), 16);
        languageStatus = Integer.valueOf(mStatus.substring(4, 6), 16);
        // The version sits in characters 6 to 11, but the guard asks for fourteen, so at least one
        // byte must follow it; a twelve-character string keeps the previous version.
        if (mStatus.length() >= 14) {
            String versionHex = mStatus.substring(6, 12);
            parseVersion(versionHex);
        }
        LogUtil.d("DP112 数据= " + this);
    }

    @Override
    public String toString() {
        return "WetVoiceStatusSettingBean{" +
                "Language_Id=" + languageId +
                ", Language_Status=" + languageStatus +
                ", Language_Ver=" + languageVer +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WetVoiceStatusSettingBean that = (WetVoiceStatusSettingBean) o;
        return languageId == that.languageId && languageStatus == that.languageStatus && Objects.equals(languageVer, that.languageVer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageId, languageStatus, languageVer);
    }
}
