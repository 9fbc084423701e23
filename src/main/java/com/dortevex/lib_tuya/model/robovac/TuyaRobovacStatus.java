/*
 * Turns the JSON data-point maps a robot vacuum reports into the generic RobovacStatus fields.
 * parseDeviceStatus is the entry point: it saves the raw keys of the latest update, merges the
 * full status JSON into the shared RobovacDps holder through processDpUpdate, and then
 * convertToStatus maps the merged strings to the numeric mode, charger, battery, speed and error
 * values of the superclass. Most keys keep their previous value when absent, so the holder builds
 * up state across calls. The is and get methods read the holder directly, except isStandby, which
 * reads the mode that convertToStatus set.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TuyaRobovacStatus extends RobovacStatus {
    /**
     * Merged data-point state that persists between updates; it is final and created here, so it
     * is never null.
     */
    protected final RobovacDps robovacDps = new RobovacDps();

    /**
     * Values of key 102; convertToStatus maps Standard to 0, Boost_IQ to 4 and Max to 1.
     */
    public static final String SPEED_STANDARD = "Standard";
    public static final String SPEED_BOOST_IQ = "Boost_IQ";
    public static final String SPEED_MAX = "Max";

    /**
     * Most of these are compared with workStatus_15, but auto, Spot, Edge, SmallRoom and remote
     * are workMode_5 values, and Pause and Continue are compared with key 122.
     */
    public static final String WORK_STATUS_CHARGING = "Charging";
    public static final String WORK_STATUS_COMPLETED = "completed";
    public static final String WORK_STATUS_PAUSE = "Pause";
    public static final String WORK_STATUS_CONTINUE = "Continue";
    public static final String WORK_STATUS_RECHARGE = "Recharge";
    public static final String WORK_STATUS_AUTO_RUNNING = "auto";
    public static final String WORK_STATUS_RUNNING = "Running";
    public static final String WORK_STATUS_SLEEPING = "Sleeping";
    public static final String WORK_STATUS_SPOT_RUNNING = "Spot";
    public static final String WORK_STATUS_EDGE_RUNNING = "Edge";
    public static final String WORK_STATUS_SMALLROOM_RUNNING = "SmallRoom";
    public static final String WORK_STATUS_REMOTE = "remote";

    /**
     * Values of key 106; convertToStatus maps them to 0 through 8 in the order listed.
     */
    public static final String ERROR_CODE_NO_ERROR = "no_error";
    public static final String ERROR_CODE_WHEEL_STUCK = "Wheel_stuck";
    public static final String ERROR_CODE_S_BRUSH_STUCK = "S_brush_stuck";
    public static final String ERROR_CODE_R_BRUSH_STUCK = "R_brush_stuck";
    public static final String ERROR_CODE_CRASH_BAR_STUCK = "Crash_bar_stuck";
    public static final String ERROR_CODE_SENSOR_DIRTY = "sensor_dirty";
    public static final String ERROR_CODE_N_ENOUGH_POW = "N_enough_pow";
    public static final String ERROR_CODE_STUCK_5_MIN = "Stuck_5_min";
    public static final String ERROR_CODE_FAN_STUCK = "Fan_stuck";

    /**
     * Values of key 105; getMopMode maps them to 0, 1 and 2.
     */
    public static final String MOP_MODE_LOW = "MopLow";
    public static final String MOP_MODE_MIDDLE = "MopMiddle";
    public static final String MOP_MODE_HIGH = "MopHigh";

    /**
     * Water levels a mopping robot reports and takes, from off to the highest level.
     */
    @StringDef({"Water_Speed_Off", "Water_Speed_Level1", "Water_Speed_Level2", "Water_Speed_Level3"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WaterSpeed {
    }

    public TuyaRobovacStatus() {
    }

    public RobovacDps getRobovacDps() {
        return robovacDps;
    }

    /**
     * dpUpdateStr is stored first because processDpUpdate calls processCurrentDpUpdate, which
     * reads it to set the active error and remind flags. convertToStatus runs even when
     * deviceStatusStr is not valid JSON, so status is then re-derived from the previous merged
     * state.
     */
    @Override
    public void parseDeviceStatus(String deviceStatusStr, String dpUpdateStr) {
        if (robovacDps != null) {
            robovacDps.currentUpdateDps = dpUpdateStr;
        }

        processRobovacStatus(deviceStatusStr);
        convertToStatus();
    }

    /**
     * A parse failure is only logged and leaves the holder untouched.
     */
    private void processRobovacStatus(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug(TAG, "invalid json string");
        }

        if (jsonObject != null) {
            processDpUpdate(jsonObject);
        }
    }

    /**
     * new dpsUpdate means DataPointUpdate
     */
    public void processDpUpdate(JSONObject jsonObject) {
        // Keys 2 and 103 use getBoolean, so a missing or non-boolean value throws; the exception
        // is caught and the previous value stays.
        try {
            // 2 - IfStartClean
            robovacDps.ifStartClean_2 = jsonObject.getBoolean("2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 3 - Direction
        String direction_3 = jsonObject.optString("3", robovacDps.direction_3);
        robovacDps.direction_3 = direction_3;

        // 5 - WorkMode - auto, SmallRoom, Spot, Edge, remote
        String workMode_5 = jsonObject.optString("5", robovacDps.workMode_5);
        robovacDps.workMode_5 = workMode_5;

        // 15 - WorkStatus
        String workStatus_15 = jsonObject.optString("15", robovacDps.workStatus_15);
        robovacDps.workStatus_15 = workStatus_15;

        String cleanSpeed_102 = jsonObject.optString("102", robovacDps.cleanSpeed_102);
        robovacDps.cleanSpeed_102 = cleanSpeed_102;

        try {
            robovacDps.ifFindRobot_103 = jsonObject.getBoolean("103");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Keys 104, 106 and 137 use optString without a fallback, which returns an empty string
        // when absent; the empty check keeps the previous value, so an explicit empty value cannot
        // clear them either.
        String electricity_104 = jsonObject.optString("104");
        if (!TextUtils.isEmpty(electricity_104)) {
            robovacDps.electricity_104 = electricity_104;
        }

        // 105 拖地模式
        robovacDps.mop_mode_105 = jsonObject.optString("105", robovacDps.mop_mode_105);

        String errorCode_106 = jsonObject.optString("106");
        if (!TextUtils.isEmpty(errorCode_106)) {
            robovacDps.errorCode_106 = errorCode_106;
        }

        String remindCode_137 = jsonObject.optString("137");
        if (!TextUtils.isEmpty(remindCode_137)) {
            robovacDps.remindCode_137 = remindCode_137;
        }

        // Runs after 106 and 137 are merged and sets the active flags from the keys of this update
        // alone.
        processCurrentDpUpdate();

        JSONArray robovacPos_108 = null;
        // 108
        try {
            // When 108 is missing, optString returns an empty string and new JSONArray("") throws,
            // so the position stays unchanged.
            robovacPos_108 = new JSONArray(jsonObject.optString("108"));
        } catch (Exception e) {
            LogUtil.debug(this, "processDpUpdate() 108 Exception:" + e.getMessage());
        }

        // Only a three-element array is copied, into the holder's existing array: [10,20,90]
        // writes 10, 20 and 90 to indices 0 to 2, and any other length leaves the position as it
        // was.
        if (robovacPos_108 != null && 3 == robovacPos_108.length()) {
            robovacDps.robovacPos_108[0] = (Integer) robovacPos_108.opt(0);
            robovacDps.robovacPos_108[1] = (Integer) robovacPos_108.opt(1);
            robovacDps.robovacPos_108[2] = (Integer) robovacPos_108.opt(2);
        }

        // 118
        robovacDps.boostIQ = jsonObject.optBoolean("118");

        // 129
        robovacDps.mop_129 = jsonObject.optBoolean("129");

        // 131
        robovacDps.remote_control_131 = jsonObject.optBoolean("131");

        // 122 播放 暂停
        robovacDps.palyOrPause_122 = jsonObject.optString("122");
        // 109 清洁时间
        robovacDps.time_109 = jsonObject.optInt("109", robovacDps.time_109);
        // 110 清洁面积
        robovacDps.area_110 = jsonObject.optInt("110", robovacDps.area_110);
        // 111 清洁音量
        robovacDps.volume_111 = jsonObject.optInt("111", robovacDps.volume_111);
        // 114 维护时间（滤网）
        robovacDps.filetr_time = jsonObject.optInt("114", robovacDps.filetr_time);
        // 113 维护时间（主刷）
        robovacDps.main_bshtm_time = jsonObject.optInt("113", robovacDps.main_bshtm_time);
        // 112 维护时间（侧刷）
        robovacDps.side_bshtm_time = jsonObject.optInt("112", robovacDps.side_bshtm_time);
        // 127 维护时间（传感器）
        robovacDps.sensor_time = jsonObject.optInt("127", robovacDps.sensor_time);
        // 119 总清洁面积
        robovacDps.total_area_119 = jsonObject.optInt("119", robovacDps.total_area_119);
        // 120 总清洁时间
        robovacDps.total_time_120 = jsonObject.optInt("120", robovacDps.total_time_120);
        LogUtil.debug(TAG, "processDpUpdate bean = " + robovacDps);
    }

    /**
     * The mode is set first, then battery, find-me, speed and error, all from the merged holder.
     */
    public void convertToStatus() {
        // workMode_5 - auto, spot, edge, smallroom, remote
        // workStatus_15 - running, sleeping, charging, recharge, completed

        LogUtil.info(TAG, "smode = " + robovacDps.workMode_5 + ", status.getmode = " + getMode());

        updateModeStatus();

        // 104 Robovac_Electricity_value
        String sBattery = robovacDps.electricity_104;
        // The string is parsed as a decimal integer, so "85" sets capacity 85; an empty value
        // leaves the last capacity in place.
        if (!TextUtils.isEmpty(sBattery)) {
            Integer capacity = Integer.valueOf(sBattery);
            if (capacity != null) {
                setBattery_capacity(capacity);
            }
        }

        // 103 Robot_location_find
        setFindMeStatus(robovacDps.ifFindRobot_103 ? 1 : 0);

        // 102 CleanSpeed - standard,boost_iq,max
        String sspeed = robovacDps.cleanSpeed_102;

        // Matching is exact and case-sensitive, so "Max" gives 1, while "max" or any unknown
        // non-empty value gives 0, the same as Standard or empty.
        int speed = 0;
        if (!TextUtils.isEmpty(sspeed)) {
            if (TextUtils.equals(SPEED_STANDARD, sspeed)) {
                speed = 0;
            } else if (TextUtils.equals(SPEED_BOOST_IQ, sspeed)) {
                speed = 4;
            } else if (TextUtils.equals(SPEED_MAX, sspeed)) {
                speed = 1;
            }
            setSpeed(speed);
        } else {
            setSpeed(0);
        }


        // 106 error_flag
        String sErrorFlag = robovacDps.errorCode_106;

        // An unknown or null 106 value yields 0, the same as no_error, whereas isError returns
        // true for anything other than no_error.
        int errorCode = 0;
        if (TextUtils.equals(sErrorFlag, ERROR_CODE_NO_ERROR)) { // no_error
            errorCode = 0;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_WHEEL_STUCK)) { // Wheel_stuck
            errorCode = 1;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_S_BRUSH_STUCK)) { // S_brush_stuck
            errorCode = 2;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_R_BRUSH_STUCK)) { // R_brush_stuck
            errorCode = 3;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_CRASH_BAR_STUCK)) { // Crash_bar_stuck
            errorCode = 4;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_SENSOR_DIRTY)) { // sensor_dirty
            errorCode = 5;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_N_ENOUGH_POW)) { // N_enough_pow
            errorCode = 6;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_STUCK_5_MIN)) { // Stuck_5_min
            errorCode = 7;
        } else if (TextUtils.equals(sErrorFlag, ERROR_CODE_FAN_STUCK)) { // Fan_stuck
            errorCode = 8;
        }
        setError_code(errorCode);

        LogUtil.debug(TAG, "sspeed = " + sspeed + ", status.speed = " + getSpeed());

    }

    /**
     * Both flags are cleared before parsing, so an update without 106 or 137, or an empty or
     * invalid currentUpdateDps, leaves them false.
     */
    private void processCurrentDpUpdate() {
        // 吸尘 106 137
        setActiveError(false);
        setActiveRemind(false);

        // {"106":"Wheel_stuck","137":"20"}

        JSONObject currentDps = null;

        if (!TextUtils.isEmpty(robovacDps.currentUpdateDps)) {
            try {
                currentDps = new JSONObject(robovacDps.currentUpdateDps);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (currentDps != null) {
            processCurrentDpUpdate(currentDps);
        }

        LogUtil.debug(this, "processCurrentDpUpdate() 106 = " + robovacDps.errorCode_106 + ", 137 = " + robovacDps.remindCode_137
                + ", isActiveError = " + isActiveError() + ", isActiveRemind = " + isActiveRemind()
                + ", currentUpdateDps = " + robovacDps.currentUpdateDps);
    }

    /**
     * Reads the keys of this update only (not the merged state); subclasses add the one-shot
     * results they carry.
     */
    public void processCurrentDpUpdate(JSONObject currentDps) {
        // Any non-empty value sets the flag, and the value itself is not checked:
        // {"106":"Wheel_stuck","137":"20"} sets both flags, while the merged code stays in the
        // holder.
        String error = currentDps.optString("106");
        if (!TextUtils.isEmpty(error)) {
            setActiveError(true);
        }

        String remind = currentDps.optString("137");
        if (!TextUtils.isEmpty(remind)) {
            setActiveRemind(true);
        }
    }

    /**
     * Status and mode are matched case-insensitively. The mode 2 set for key 2 survives only when
     * the status is Running and workMode_5 matches none of the four modes; every other path
     * overwrites it, and in that unmatched case without key 2 the previous mode stays.
     */
    protected void updateModeStatus() {
        // workMode_5 - auto, spot, edge, smallroom, remote
        // workStatus_15 - running, sleeping, charging, recharge, completed

        // 手动启动
        if (robovacDps.ifStartClean_2) {
            setMode(2); //全屋清扫
        }
        String workStatus_15 = robovacDps.workStatus_15;

        // Reset on each call, so only a Charging status sets 1.
        setCharger_status(0);

        if (WORK_STATUS_RUNNING.equalsIgnoreCase(workStatus_15)) {
            String workMode_5 = robovacDps.workMode_5;
            if (WORK_STATUS_AUTO_RUNNING.equalsIgnoreCase(workMode_5)) {
                setMode(2); //全屋清扫
            } else if (WORK_STATUS_SMALLROOM_RUNNING.equalsIgnoreCase(workMode_5)) {
                setMode(5); // 局部清扫
            } else if (WORK_STATUS_SPOT_RUNNING.equalsIgnoreCase(workMode_5)) {
                setMode(1); // 定点清扫
            } else if (WORK_STATUS_EDGE_RUNNING.equalsIgnoreCase(workMode_5)) {
                setMode(4); // 边缘清扫
            }

        } else if (WORK_STATUS_SLEEPING.equalsIgnoreCase(workStatus_15)) {
            setMode(240);  // 休眠
        } else if (WORK_STATUS_RECHARGE.equalsIgnoreCase(workStatus_15)) {
            setMode(3); // 回充
        } else if (WORK_STATUS_CHARGING.equalsIgnoreCase(workStatus_15)) {
            setCharger_status(1); // 设置 是否充电
            setMode(0); // 待机
        } else if (WORK_STATUS_REMOTE.equalsIgnoreCase(robovacDps.workMode_5)) {
            setMode(8) ; // 遥控
        } else {
            setMode(0); // 待机
        }

        LogUtil.info(TAG, "updateModeStatus() getmode = " + getMode());
    }

    /**
     * An exact, case-sensitive match, unlike updateModeStatus, so "running" sets a cleaning mode
     * there but returns false here.
     */
    public boolean isRunning() {
        boolean canStart = false;
        if (robovacDps != null) {
            canStart = TextUtils.equals(WORK_STATUS_RUNNING, robovacDps.workStatus_15);
        }
        return canStart;
    }

    /**
     * Also true for null, before any 106 value has arrived.
     */
    public boolean isError() {
        boolean error = false;
        if (robovacDps != null) {
            error = !TextUtils.equals(ERROR_CODE_NO_ERROR, robovacDps.errorCode_106);
        }
        return error;
    }

    public boolean isFindMe() {
        return robovacDps.ifFindRobot_103;
    }

    public boolean isCharing() {
        boolean charging = false;
        if (robovacDps != null) {
            charging = TextUtils.equals(WORK_STATUS_CHARGING, robovacDps.workStatus_15);
        }

        return charging;
    }

    /**
     * charge complete
     */
    public boolean isChargeComplete() {
        boolean result = false;
        if (robovacDps != null) {
            result = TextUtils.equals(WORK_STATUS_COMPLETED, robovacDps.workStatus_15);
        }
        return result;
    }

    /**
     * On the base: charging, or charged and still sitting there.
     */
    public boolean isInChargingBase() {
        return isCharing() || isChargeComplete();
    }

    /**
     * Auto when the WorkMode_5 auto
     */
    public boolean isAuto() {
        boolean auto = false;
        if (robovacDps != null) {
            auto = TextUtils.equals(WORK_STATUS_AUTO_RUNNING, robovacDps.workMode_5);
        }

        return auto;
    }

    /**
     * 休眠
     */
    public boolean isSleeping() {
        return TextUtils.equals(WORK_STATUS_SLEEPING, robovacDps.workStatus_15);
    }

    public boolean isSpot() {
        // Requires both a Running status and Spot as the work mode.
        return robovacDps != null && isRunning() && TextUtils.equals(WORK_STATUS_SPOT_RUNNING, robovacDps.workMode_5);
    }

    public boolean isRecharging() {
        boolean recharging = false;
        if (robovacDps != null) {
            recharging = TextUtils.equals(WORK_STATUS_RECHARGE, robovacDps.workStatus_15);
        }
        return recharging;
    }

    public boolean isPause() {
        // Key 122 is read with no fallback, so when the last status lacks it the value is empty
        // and both isPause and isContinue return false.
        boolean pause = false;
        if (robovacDps != null) {
            pause = TextUtils.equals(WORK_STATUS_PAUSE, robovacDps.palyOrPause_122);
        }
        return pause;
    }

    /**
     * The play/pause value 122 says the paused task was told to go on.
     */
    public boolean isContinue() {
        return robovacDps != null && TextUtils.equals(WORK_STATUS_CONTINUE, robovacDps.palyOrPause_122);
    }

    /**
     * 返回 是否待机
     */
    public boolean isStandby() {
        // Reads the mode that convertToStatus set, so it is true for Charging, completed and any
        // unrecognised status.
        return getMode() == 0;
    }

    public boolean isTurnOn() {
        boolean turnOn = false;
        if (robovacDps != null) {
            turnOn = robovacDps.ifStartClean_2;
        }
        return turnOn;
    }


    /**
     * 获取 水箱模式
     * <p>
     * 0-低， 1-中， 2-高
     */
    public int getMopMode() {
        // Null or unknown values give 0, the same as MopLow.
        int mode = 0;

        if (TextUtils.equals(MOP_MODE_LOW, robovacDps.mop_mode_105)) {
            mode = 0;
        } else if (TextUtils.equals(MOP_MODE_MIDDLE, robovacDps.mop_mode_105)) {
            mode = 1;
        } else if (TextUtils.equals(MOP_MODE_HIGH, robovacDps.mop_mode_105)) {
            mode = 2;
        }

        return mode;
    }

    /**
     * 获取 清扫时间
     */
    public int getCleanTime() {
        return robovacDps.time_109;
    }

    /**
     * 获取 清扫面积
     */
    public int getArea() {
        return robovacDps.area_110;
    }

    /**
     * 获取 清扫音量
     */
    public int getVolume() {
        return robovacDps.volume_111;
    }

    /**
     * 获取 清扫总时间
     */
    public int getTotalCleanTime() {
        return robovacDps.total_time_120;
    }

    /**
     * 获取 清扫总面积
     */
    public int getTotalArea() {
        return robovacDps.total_area_119;
    }

    /**
     * 获取 boost IQ状态
     */
    public boolean getBoostIQ() {
        // Key 118, like 129 and 131, is read with optBoolean and no fallback, so it becomes false
        // whenever the last status omits it.
        if (robovacDps == null) {
            return false;
        }

        return robovacDps == null ? false : robovacDps.boostIQ;
    }

    public int getFiletrTime() {
        // The maintenance counts (keys 114, 113, 112 and 127) keep their previous value when a
        // status omits them.
        return robovacDps == null ? 0 : robovacDps.filetr_time;
    }

    public int getMainBshtmTime() {
        return robovacDps == null ? 0 : robovacDps.main_bshtm_time;
    }

    public int getSideBshtm() {
        return robovacDps == null ? 0 : robovacDps.side_bshtm_time;
    }

    public int getSensorTime() {
        return robovacDps == null ? 0 : robovacDps.sensor_time;
    }

    public int[] getRobovacPos() {
        // Returns the holder's own array rather than a copy, so writes by the caller change the
        // stored position; it returns null unless the array has three elements.
        if (robovacDps != null && null != robovacDps.robovacPos_108 && 3 == robovacDps.robovacPos_108.length) {
            return robovacDps.robovacPos_108;
        }
        return null;
    }

    public boolean isMop() {
        return robovacDps.mop_129;
    }

    public boolean isRemote() {
        // An exact, case-sensitive match on the workMode_5 value remote.
        return robovacDps != null && TextUtils.equals(WORK_STATUS_REMOTE, robovacDps.workMode_5);
    }
}
