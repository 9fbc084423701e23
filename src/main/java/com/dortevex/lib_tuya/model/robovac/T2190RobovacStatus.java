/*
 * Status model that turns raw data-point values in robovacDps into speed, error and voice
 * settings. processDpUpdate decodes each incoming JSONObject into robovacDps, the parent first and
 * then key 125 here. convertToStatus then derives speed and error codes from what is stored.
 * Subclasses chain both methods through super, so their own mapping runs last and wins.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.tuya.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class T2190RobovacStatus extends TuyaRobovacStatus {
    public static final String SPEED_TURBO = "Turbo";
    private static final String SPEED_MOP = "Mop";
    private static final String SPEED_QUITE = "Quiet";
    /**
     * Code meaning no error; isRemind also compares the remind code with it.
     */
    private static final String ERROR_CODE_0 = "0";

    private static final String ERROR_CODE_15 = "15";
    private static final String ERROR_CODE_16 = "16";

    /**
     * Built lazily by getGson and then reused; it is private, so subclasses keep a separate
     * instance.
     */
    private Gson gson;

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }

        return gson;
    }

    /**
     * True only when workStatus_15 is exactly Charging or completed, in the case written here.
     */
    public boolean canUpdate() {

        return TextUtils.equals("Charging",robovacDps.workStatus_15)||
                TextUtils.equals("completed",robovacDps.workStatus_15);
    }

    @Override
    public void convertToStatus() {
        super.convertToStatus();

        // 清扫模式
        String speed = robovacDps.cleanSpeed_102;
        // Mop gives 2, Quiet 5, Turbo 3 and Max 1; Standard, any other value, empty and null all
        // give 0. Example: Quiet sets 5 here, but subclasses overwrite it.
        int value = 0;
        if (!TextUtils.isEmpty(speed)) {
            if (TextUtils.equals(SPEED_MOP, speed)) {
                value = 2;
            } else if (TextUtils.equals(SPEED_QUITE, speed)) {
                value = 5;
            } else if (!TextUtils.equals("Standard", speed)) {
                if (TextUtils.equals(SPEED_TURBO, speed)) {
                    value = 3;
                } else if (TextUtils.equals("Max", speed)) {
                    value = 1;
                }
            }

            setSpeed(value);
        } else {
            setSpeed(0);
        }


        // 错误码
        if(!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            setError_code(Integer.valueOf(robovacDps.errorCode_106));
        }
    }

    /**
     * Returns the bean held in robovacDps, or null.
     */
    public VoiceSettingBean getVoidSetting() {
        if (robovacDps.voiceSettingBean != null) {
            return robovacDps.voiceSettingBean;
        }

        return null;
    }

    /**
     * The same setting as the voice screens take it (core2's bean, same fields); null until dp 125
     * has arrived.
     */
    public com.dortevex.core2.netscene.bean.VoiceSettingBean getVoiceSetting() {
        VoiceSettingBean bean = getVoidSetting();
        // Converts by writing the core bean to JSON and reading it back as the core2 class. Each
        // call therefore returns a new core2 object, with fields matched by JSON name.
        return bean == null ? null : getGson().fromJson(getGson().toJson(bean), com.dortevex.core2.netscene.bean.VoiceSettingBean.class);
    }

    /**
     * A null or non-zero code counts as an error unless isWaring marks it as a warning: 3 is an
     * error, 15 and 16 are not, and 0 never is. isWaring is called virtually, so a subclass's
     * version applies.
     */
    @Override
    public boolean isError() {
        return robovacDps != null && !TextUtils.equals(ERROR_CODE_0, robovacDps.errorCode_106) && !isWaring();
    }

    /**
     * Null counts as a pending reminder, since only the exact string 0 means none.
     */
    public boolean isRemind() {
        return robovacDps != null && !TextUtils.equals(ERROR_CODE_0, robovacDps.remindCode_137);
    }


    public boolean isVoiceUpdating() {
        VoiceSettingBean settingBean  = getVoidSetting();
        if (settingBean != null) {

            // Reports the bean's own loading flag; false while no bean is stored.
            return settingBean.isLoading();
        }

        return false;
    }

    public boolean isWaring() {
        return robovacDps!= null && (TextUtils.equals(ERROR_CODE_15, robovacDps.errorCode_106) || TextUtils.equals(ERROR_CODE_16, robovacDps.errorCode_106));
    }

    @Override
    public void processDpUpdate(JSONObject jsonObject) {
        super.processDpUpdate(jsonObject);

        // optString gives an empty string when key 125 is absent, so the stored bean is replaced
        // only when a payload arrives.
        String voidData = jsonObject.optString(RobovacConstant.ROBOVAC_VOICE_TYPE_SET_DPS_ID_125);
        if (!TextUtils.isEmpty(voidData)) {
            // Key 125 holds hex text; the decoded bytes, read with the platform default charset,
            // are the JSON for VoiceSettingBean.
            byte[] bytes = HexUtil.hexStringToBytes(voidData);

            // convert data
            String settingJsonStr = new String(bytes);

            // update data
            robovacDps.voiceSettingBean = getGson().fromJson(settingJsonStr, VoiceSettingBean.class);
        }
    }

    /**
     * Writes straight into area_110; setCleanTime does the same for time_109.
     */
    public void setCleanArea(int areas) {
        robovacDps.area_110 = areas;
    }

    public void setCleanTime(int time) {

        robovacDps.time_109 = time;
    }
}
