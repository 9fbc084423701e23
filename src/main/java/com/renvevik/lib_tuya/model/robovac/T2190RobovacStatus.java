/*
 * Extends the Tuya status with this model's rules. It decodes the hex-encoded voice settings of DP
 * 125 through a lazily built Gson, splits error codes into errors and warnings, and maps the speed
 * name in DP 102 to a number in convertToStatus. Subclasses call super first in both
 * processDpUpdate and convertToStatus, then add or reapply their own handling.
 */
package com.renvevik.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.tuya.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class T2190RobovacStatus extends TuyaRobovacStatus {


    private static final String ERROR_CODE_0 = "0";
    private static final String ERROR_CODE_15 = "15";
    private static final String ERROR_CODE_16 = "16";

    public static final String SPEED_TURBO = "Turbo";
    private static final String SPEED_QUITE = "Quiet";
    private static final String SPEED_MOP = "Mop";

    private Gson gson;

    /**
     * Built on first use and reused for later updates.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Code "0" means no error and "15" or "16" count as warnings; any other value, null included,
     * is an error.
     */
    @Override
    public boolean isError() {
        if (robovacDps !=null) {
            return !TextUtils.equals(ERROR_CODE_0, robovacDps.errorCode_106)
                    && !isWaring();
        }
        return false;
    }

    public boolean isWaring() {
        if (robovacDps !=null) {
            return TextUtils.equals(ERROR_CODE_15, robovacDps.errorCode_106)
                    || TextUtils.equals(ERROR_CODE_16, robovacDps.errorCode_106);
        }
        return false;
    }

    /**
     * Any remind code other than "0", null included, returns true.
     */
    public boolean isRemind(){
        if (robovacDps !=null) {
            return !TextUtils.equals(ERROR_CODE_0, robovacDps.remindCode_137);
        }
        return false;
    }

    @Override
    public void processDpUpdate(JSONObject rjDPInfo) {
        super.processDpUpdate(rjDPInfo);

        //语音设置
        String dp = rjDPInfo.optString(RobovacConstant.ROBOVAC_VOICE_TYPE_SET_DPS_ID_125);
        // optString returns "" for a missing key, so an update without DP 125 keeps the stored
        // voice settings. The decoded bytes become a string in the platform default charset before
        // Gson parses them.
        if (!TextUtils.isEmpty(dp)) {
            dp = new String(HexUtil.hexStringToBytes(dp));
            robovacDps.voiceSettingBean = getGson().fromJson(dp, VoiceSettingBean.class);
        }
    }

    public VoiceSettingBean getVoidSetting() {
        if (robovacDps.voiceSettingBean != null) {
            return robovacDps.voiceSettingBean;
        }
        return null;
    }

    public boolean isVoiceUpdating() {
        VoiceSettingBean bean = getVoidSetting();
        if (bean != null) {
            return bean.isLoading();
        }
        return false;
    }

    @Override
    public void convertToStatus() {
        super.convertToStatus();

        //set clean speed
        String speed = robovacDps.cleanSpeed_102;
        // Example: "Mop" sets 2 in the first test; the following chain checks Quiet, Standard,
        // Turbo and Max, none of which match, so 2 is kept. An unknown name gives 0, as does an
        // empty or null one.
        int speedInt = 0;
        if (!TextUtils.isEmpty(speed)) {
            if (TextUtils.equals(SPEED_MOP, speed)) {
                speedInt = 2;
            } if (TextUtils.equals(SPEED_QUITE, speed)) {
                speedInt = 5;
            } else if (TextUtils.equals("Standard", speed)) {
                speedInt = 0;
            } else if (TextUtils.equals(SPEED_TURBO, speed)) {
                speedInt = 3;
            } else if (TextUtils.equals("Max", speed)) {
                speedInt = 1;
            }

            setSpeed(speedInt);
        }else{
            setSpeed(0);
        }

        //set error code
        if (!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            int iErrorcode = Integer.valueOf(robovacDps.errorCode_106);

            setError_code(iErrorcode);
        }
    }

    /**
     * Case-sensitive: DP 15 must be exactly "Charging" or "completed".
     */
    public boolean canUpdate() {
        return (TextUtils.equals("Charging", robovacDps.workStatus_15)
                ||  TextUtils.equals("completed", robovacDps.workStatus_15));
    }

    /**
     * Writes straight into area_110, the same field that holds the data point value.
     */
    public void setCleanArea(int cleanArea) {
        robovacDps.area_110 = cleanArea;
    }

    public void setCleanTime(int value) {
        robovacDps.time_109 = value;
    }
}
