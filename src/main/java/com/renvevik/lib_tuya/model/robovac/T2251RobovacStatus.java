/*
 * Extends the T2150 status with do-not-disturb, log upload, remind codes and a different error
 * split. processDpUpdate runs the parent's handling first, then decodes the hex-encoded DP 139
 * schedule and the DP 142 switch JSON. convertToStatus reruns the speed and error mapping with a
 * Boost_IQ level added, and also passes on the remind code. Here only "10" counts as a warning, so
 * "15" and "16" become errors.
 */
package com.renvevik.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.android.common.utils.HexUtil;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class T2251RobovacStatus extends T2150RobovacStatus{
    /**
     * Read by the format above checkDustrub: switch 0, start 22:00, end 07:00.
     */
    private static final String DO_NOT_DUSTRUB_DEFAULT = "022000700"; //默认设置
    private static final String ERROR_CODE_0 = "0";
    private static final String ERROR_CODE_10 = "10";
    public static final String KEY_SWITCH = "switch";
    public static final String SWITCH_ON ="ON";
    public static final String SWITCH_OFF ="OFF";


    @Override
    public void convertToStatus()
    {
        super.convertToStatus();

        //set clean speed
        String speed = robovacDps.cleanSpeed_102;
        // Runs after both parents, so this is the last value passed to setSpeed: Standard 0, Turbo
        // 3, Max 1, Boost_IQ 4, anything else 0.
        int speedInt = 0;
        if (!TextUtils.isEmpty(speed))
        {
            if (TextUtils.equals("Standard", speed))
            {
                speedInt = 0;
            }
            else if (TextUtils.equals(SPEED_TURBO, speed))
            {
                speedInt = 3;
            }
            else if (TextUtils.equals("Max", speed))
            {
                speedInt = 1;
            }
            else if (TextUtils.equals("Boost_IQ", speed))
            {
                speedInt = 4;
            }
        }
        setSpeed(speedInt);

        //set error code
        if (!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106))
        {
            int iErrorcode = Integer.valueOf(robovacDps.errorCode_106);

            setError_code(iErrorcode);
        }

        if (TextUtils.isDigitsOnly(robovacDps.remindCode_137))
        {
            int iRemindCode = Integer.valueOf(robovacDps.remindCode_137);

            setRemind_code(iRemindCode);
        }
    }

    @Override
    public void processDpUpdate(JSONObject rjDPInfo)
    {
        super.processDpUpdate(rjDPInfo);

        // An update without DP 139 keeps the stored schedule; a malformed one yields the default.
        if (rjDPInfo.has(RobovacConstant.ROBOVAC_DO_NOT_DISTURB_DPS_ID_139)) {
            this.robovacDps.do_not_dustrub = getDoNotDustrub( rjDPInfo);
        }
        // An update without DP 107 keeps the previous flag.
        robovacDps.is_not_dustrub_107 = rjDPInfo.optBoolean(RobovacConstant.ROBOVAC_NOT_DISTURB_DPS_ID_107, robovacDps.is_not_dustrub_107);

        //id为142的dps,{"switch": "ON"} 表示日志是否需要上报
        this.robovacDps.has_log_upload_142 = rjDPInfo.has(RobovacConstant.ROBOVAC_LOG_UPLOAD_DPS_ID_142);
        // Example: a DP 142 key with an empty value sets has_log_upload_142 back to false and
        // skips decoding.
        String dp = null;
        if(this.robovacDps.has_log_upload_142) {
            dp = rjDPInfo.optString(RobovacConstant.ROBOVAC_LOG_UPLOAD_DPS_ID_142);
            if(TextUtils.isEmpty(dp)) {
                this.robovacDps.has_log_upload_142 = false;
            }
        }

        if(this.robovacDps.has_log_upload_142) {
            // The value is hex-decoded and parsed as JSON; "on" or "ON" under "switch" gives true,
            // and any other or missing switch gives false. A JSONException leaves log_upload_142
            // unchanged.
            try {
                dp = new String(HexUtil.hexStringToBytes(dp));
                LogUtil.debug("T2251RobovacStatus","logUploadJson -> "+dp);
                dp = new JSONObject(dp).optString(KEY_SWITCH);
                this.robovacDps.log_upload_142 = SWITCH_ON.equalsIgnoreCase(dp) ? true : false;
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LogUtil.debug(this,"processDpUpdate() 107 = "+robovacDps.is_not_dustrub_107+", rj = "+rjDPInfo.toString());
    }

    /**
     * Any exception during decoding is only logged, and whatever result holds at that point, null
     * or not, must still pass checkDustrub; otherwise the default schedule is returned.
     */
    private String getDoNotDustrub(JSONObject object) {
        String result = null;
        try {
            result = object.optString(RobovacConstant.ROBOVAC_DO_NOT_DISTURB_DPS_ID_139);
            result = new String(HexUtil.hexStringToBytes(result));
            LogUtil.debug(this,"getDoNotDustrub() 2 result = "+result);
        } catch (Exception e){
            LogUtil.debug(TAG,"invalid json string");
        }
        if (!checkDustrub(result)) {
            return DO_NOT_DUSTRUB_DEFAULT;
        }

        return result;
    }

    /**
     * Falls back to the default when no valid schedule is stored, as before the first DP 139
     * arrives.
     */
    public String getDoNotDistrubStr() {
        if (checkDustrub(robovacDps.do_not_dustrub)) {
            return robovacDps.do_not_dustrub;
        }
        return DO_NOT_DUSTRUB_DEFAULT;
    }

    public boolean isDoNotDistrub() {
        return robovacDps.is_not_dustrub_107;
    }

    //格式：开关位(0/1) + 开始时间HHmm + 结束时间HHmm
    private boolean checkDustrub(String dustrubStr) {
        if (dustrubStr == null
                || 9 != dustrubStr.length()) {
            return false;
        }
        String rex = "[0,1](([0-1][0-9])|(2[0-3]))[0-5][0-9](([0-1][0-9])|(2[0-3]))[0-5][0-9]";
        return Pattern.matches(rex, dustrubStr);
    }

    @Override
    public boolean isError()
    {
        if (robovacDps !=null)
        {
            return !TextUtils.equals(ERROR_CODE_0, robovacDps.errorCode_106)
                    && !isWaring();
        }
        return false;
    }

    @Override
    public boolean isWaring()
    {
        if (robovacDps !=null)
        {
            return TextUtils.equals(ERROR_CODE_10, robovacDps.errorCode_106); //仅10作为Warning
        }
        return false;
    }

    /**
     * Wider than the parent rule: allowed in standby, sleep, running, charging, pause or remote
     * states, but never during spot cleaning or recharging.
     */
    @Override
    public boolean canSetSuctionMode()
    {
        return (isStandby() || isSleeping() || isRunning() || isCharing() || isPause() || isRemote())
                && !isSpot()
                && !isRecharging();
    }

    /**
     * Meaningful only when hasUploadLogFunc is true; otherwise it holds the last decoded value, or
     * false if none has been decoded.
     */
    public boolean isUploadLog(){
        return robovacDps.log_upload_142;
    }

    public boolean hasUploadLogFunc(){
        return  robovacDps.has_log_upload_142;
    }
}
