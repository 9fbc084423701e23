/*
 * Status model that adds do-not-disturb scheduling, log-upload and accessory-usage parsing to the
 * T2150RobovacStatus behaviour. processDpUpdate runs the parent chain, then decodes the hex
 * payloads under keys 139 and 142 into robovacDps. convertToStatus runs the parent chain and then
 * sets its own speed table and the remind code. The accessory and do-not-disturb accessors only
 * read robovacDps, so they reflect the most recent update.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.google.gson.Gson;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class T2251RobovacStatus extends T2150RobovacStatus {
    /**
     * Values of the switch field inside the key 142 JSON, compared ignoring case.
     */
    public static final String SWITCH_OFF = "OFF";
    public static final String KEY_SWITCH = "switch";
    public static final String SWITCH_ON = "ON";
    /**
     * Fallback do-not-disturb string; its leading 0 makes doNotDisturbToggleOpen return false.
     */
    private static final String DO_NOT_DUSTRUB_DEFAULT = "022000700";
    private static final String ERROR_CODE_0 = "0";
    private static final String ERROR_CODE_10 = "10";

    /**
     * Separate from the private Gson in T2190RobovacStatus; created on the first getGson call.
     */
    private Gson gson;


    @Override
    public boolean canSetSuctionMode() {
        // Allowed in the standby, sleeping, running, charging, paused or remote states, but spot
        // mode or recharging blocks it even then.
        return (isStandby() || isSleeping()||isRunning()||isCharing()||isPause()||isRemote())&&!isSpot() && !isRecharging();
    }

    @Override
    public void convertToStatus() {
        // The whole parent chain runs first, so this speed table is the last one applied.
        super.convertToStatus();

        // 清扫模式
        String speed = robovacDps.cleanSpeed_102;
        // Turbo gives 3, Max 1 and Boost_IQ 4; Standard, empty and every other value, Mop and
        // Quiet included, give 0.
        int value = 0;
        if (!TextUtils.isEmpty(speed) && !TextUtils.equals("Standard", speed)) {
            if (TextUtils.equals(T2190RobovacStatus.SPEED_TURBO, speed)) {
                value = 3;
            } else if (TextUtils.equals("Max", speed)) {
                value = 1;
            } else if (TextUtils.equals("Boost_IQ", speed)) {
                value = 4;
            }
        }
        setSpeed(value);

        // 错误码
        if(!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            setError_code(Integer.valueOf(robovacDps.errorCode_106));
        }

        // 提醒码
        if(TextUtils.isDigitsOnly(robovacDps.remindCode_137)) {
            setRemind_code(Integer.valueOf(robovacDps.remindCode_137));
        }
    }

    public boolean doNotDisturbToggleOpen() {
        // Reads the first character of a string already checked against the pattern, so only 1
        // means on. Example: 122000700 gives true and 022000700 gives false.
        if (checkDustrub(robovacDps.do_not_dustrub)) {
            return 1 == Character.getNumericValue(robovacDps.do_not_dustrub.charAt(0));
        }

        return false;
    }

    public String getDoNotDistrubStr() {
        // Returns the stored string only if it passes checkDustrub; anything else, null included,
        // yields the default.
        if (checkDustrub(robovacDps.do_not_dustrub)) {
            return robovacDps.do_not_dustrub;
        }

        return DO_NOT_DUSTRUB_DEFAULT;
    }

    /**
     * Plain reads of the counters that parseAccessoryData fills from the keys FM, RB, SB, SP, SS
     * and MOP.
     */
    public int getFM() {
        return robovacDps.fm;
    }

    public int getRB() {
        return robovacDps.rb;
    }

    public int getSB() {
        return robovacDps.sb;
    }

    public int getSP() {
        return robovacDps.sp;
    }

    public int getSS() {
        return robovacDps.ss;
    }

    public int getMOP() {
        return robovacDps.mop;
    }

    public boolean hasUploadLogFunc() {
        return robovacDps.has_log_upload_142;
    }

    public boolean isDoNotDistrub() {
        return robovacDps.is_not_dustrub_107;
    }

    @Override
    public boolean isError() {
        // Same test as the parent's, but isWaring below makes 10 the only warning code, so 15 and
        // 16 count as errors here.
        return robovacDps != null && !TextUtils.equals(ERROR_CODE_0, robovacDps.errorCode_106) && !isWaring();
    }

    public boolean isSupportResetAccessories() {
        return robovacDps.isSupportConsumable;
    }

    public boolean isUploadLog() {
        return robovacDps.log_upload_142;
    }

    @Override
    public boolean isWaring() {
        // Matches only the exact code 10; a null code is not a warning.
        return robovacDps != null &&  TextUtils.equals(ERROR_CODE_10, robovacDps.errorCode_106);
    }


    @Override
    public void processDpUpdate(JSONObject jsonObject) {
        super.processDpUpdate(jsonObject);

        // 免打扰
        if (jsonObject.has(RobovacConstant.ROBOVAC_DO_NOT_DISTURB_DPS_ID_139)) {
            String doNotDistrub = getDoNotDustrub(jsonObject);
            robovacDps.do_not_dustrub = doNotDistrub;
        }
        // optBoolean keeps the previous flag when key 107 is absent from the update.
        robovacDps.is_not_dustrub_107 = jsonObject.optBoolean(RobovacConstant.ROBOVAC_NOT_DISTURB_DPS_ID_107, robovacDps.is_not_dustrub_107);

        // Recomputed on every update: true only if key 142 is present and its value is non-empty,
        // so an update without it turns the flag off.
        robovacDps.has_log_upload_142 = jsonObject.has(RobovacConstant.ROBOVAC_LOG_UPLOAD_DPS_ID_142);
        String log_upload = null;
        if (robovacDps.has_log_upload_142) {
            log_upload = jsonObject.optString(RobovacConstant.ROBOVAC_LOG_UPLOAD_DPS_ID_142);
            if (TextUtils.isEmpty(log_upload)) {
                robovacDps.has_log_upload_142 = false;
            }
        }

        // log_upload_142, isSupportConsumable and the counters change only when a usable 142
        // payload arrives; otherwise they keep their old values.
        if (robovacDps.has_log_upload_142) {
            try {
                // The payload is hex text whose decoded bytes hold a JSON object.
                String logUploadJson = new String(HexUtil.hexStringToBytes(log_upload));
                LogUtil.d("T2251RobovacStatus", "logUploadJson -> " + logUploadJson);

                JSONObject jsonLogUplaod = new JSONObject(logUploadJson);

                // A missing switch key gives an empty string, which reads as off.
                String sw = jsonLogUplaod.optString(KEY_SWITCH);
                robovacDps.log_upload_142 = (SWITCH_ON.equalsIgnoreCase(sw));

                JSONObject jsonValume = jsonLogUplaod.optJSONObject("consumable");
                // Support depends only on consumable being present, even if it has no duration
                // object.
                robovacDps.isSupportConsumable = (jsonValume != null);

                if (jsonValume != null) {
                    parseAccessoryData(jsonValume.optJSONObject("duration"));
                }
            } catch (JSONException e) {
                // A payload that is not valid JSON is logged and dropped. has_log_upload_142 stays
                // true, while the switch, support and counter fields keep their old values.
                e.printStackTrace();
            }
        }

        LogUtil.d(this, "processDpUpdate() 107 = " + robovacDps.is_not_dustrub_107 +", rj = " + jsonObject.toString());
    }

    /**
     * Reads the accessory usage counters (the consumable "duration" object, may be null); a
     * missing key keeps the previous count.
     */
    protected void parseAccessoryData(JSONObject accessoryObject) {
        if (accessoryObject != null) {
            robovacDps.sb = accessoryObject.optInt("SB", robovacDps.sb);
            robovacDps.rb = accessoryObject.optInt("RB", robovacDps.rb);
            robovacDps.fm = accessoryObject.optInt("FM", robovacDps.fm);
            robovacDps.sp = accessoryObject.optInt("SP", robovacDps.sp);
            robovacDps.ss = accessoryObject.optInt("SS", robovacDps.ss);
            robovacDps.mop = accessoryObject.optInt("MOP", robovacDps.mop);
        }
    }

    protected Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private boolean checkDustrub(String dustrub) {
        boolean ret = false;

        // Accepts only nine characters that match the pattern: a leading flag, then two groups of
        // four digits whose first pair is 00 to 23 and second pair 00 to 59. Example: 108301800
        // passes, and 125000700 fails on 25.
        if (dustrub != null && 9 == dustrub.length()) {
            String pattern = "[0,1](([0-1][0-9])|(2[0-3]))[0-5][0-9](([0-1][0-9])|(2[0-3]))[0-5][0-9]";
            ret = Pattern.matches(pattern, dustrub);
        }

        return ret;
    }

    private String getDoNotDustrub(JSONObject doNotDustrubJson) {
        String result = null;

        // If decoding throws, result keeps the undecoded string, which then has to pass the same
        // check.
        try {
            result = doNotDustrubJson.optString(RobovacConstant.ROBOVAC_DO_NOT_DISTURB_DPS_ID_139);
            result = new String(HexUtil.hexStringToBytes(result));
            LogUtil.d(this, "getDoNotDustrub() 2 result = " + result);
        } catch (Exception e) {
            LogUtil.d(TAG,"invalid json string");
        }

        // Anything that is not a valid nine-character schedule, null included, becomes the
        // default, so this method never returns a string that fails checkDustrub.
        if (!checkDustrub(result)) {
            result = DO_NOT_DUSTRUB_DEFAULT;
        }

        return result;
    }
}
