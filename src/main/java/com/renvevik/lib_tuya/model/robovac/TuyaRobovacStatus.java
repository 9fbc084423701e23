/*
 * Turns a robot vacuum's data-point JSON, keyed by numeric strings, into the fields of the generic
 * RobovacStatus. parseDeviceStatus is the entry point: it records which points changed in this
 * update, merges the full JSON into the shared robovacDps holder through processDpUpdate, and then
 * convertToStatus maps the stored strings onto the inherited mode, speed, error, battery, charger
 * and find-me values. Every getter reads from robovacDps. Because of this, each getter reflects
 * the last merged update, not only the points in the latest message.
 */
package com.renvevik.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuyaRobovacStatus extends RobovacStatus {
    /**
     * Error strings from data point 106, matched case-sensitively in convertToStatus; each one
     * after no_error maps to the generic codes 1 to 8 in declaration order.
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
     * Values seen in data point 15 (status) and data point 5 (mode); updateModeStatus compares
     * them ignoring case, but the is... getters compare them exactly.
     */
    public static final String WORK_STATUS_EDGE_RUNNING = "Edge";
    public static final String WORK_STATUS_SMALLROOM_RUNNING = "SmallRoom";
    public static final String WORK_STATUS_SPOT_RUNNING = "Spot";
    public static final String WORK_STATUS_RUNNING = "Running";
    public static final String WORK_STATUS_SLEEPING = "Sleeping";
    public static final String WORK_STATUS_CHARGING = "Charging";
    public static final String WORK_STATUS_RECHARGE = "Recharge";
    public static final String WORK_STATUS_COMPLETED = "completed";
    public static final String WORK_STATUS_AUTO_RUNNING = "auto";
    public static final String WORK_STATUS_REMOTE = "remote";
    public static final String WORK_STATUS_PAUSE = "Pause";

    /**
     * Suction values from data point 102, mapped in convertToStatus to generic speeds 0, 4 and 1.
     */
    public static final String SPEED_STANDARD = "Standard";
    public static final String SPEED_BOOST_IQ = "Boost_IQ";
    public static final String SPEED_MAX = "Max";

    /**
     * Mop levels from data point 105, mapped by getMopMode to 0, 1 and 2.
     */
    public static final String MOP_MODE_LOW = "MopLow";
    public static final String MOP_MODE_MIDDLE = "MopMiddle";
    public static final String MOP_MODE_HIGH = "MopHigh";

    /**
     * Holds the merged state across updates; processDpUpdate overwrites fields in place, so values
     * missing from a message usually survive from earlier ones.
     */
    protected final RobovacDps robovacDps = new RobovacDps();

    @Override
    public void parseDeviceStatus(String dpsInJsonString, String currentUpdateDps) {
        if (null != robovacDps) {
            // Must be stored before parsing, because processCurrentDpUpdate reads it while
            // processDpUpdate runs to decide the active error and remind flags.
            robovacDps.currentUpdateDps = currentUpdateDps;
        }

        processRobovacStatus(dpsInJsonString);
        // Runs after the merge so the generic fields are derived from the fully updated holder.
        convertToStatus();
    }

    public boolean getBoostIQ() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = robovacDps.boostIQ;
        }
        return ret;
    }

    public boolean isTurnOn() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = robovacDps.ifStartClean_2;
        }
        return ret;
    }

    public boolean isCharing() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_CHARGING, robovacDps.workStatus_15);
        }
        return ret;
    }

    public boolean isAuto() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_AUTO_RUNNING, robovacDps.workMode_5);
        }
        return ret;
    }

    public boolean isError() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = !TextUtils.equals(ERROR_CODE_NO_ERROR, robovacDps.errorCode_106);
        }
        return ret;
    }

    public boolean isRecharging() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_RECHARGE, robovacDps.workStatus_15);
        }
        return ret;
    }

    public boolean isSpot() {
        boolean ret = false;
        if (null != robovacDps) {
            // Spot counts only while the status is also Running; a stored Spot mode with any other
            // status gives false.
            if (isRunning()) {
                ret = TextUtils.equals(WORK_STATUS_SPOT_RUNNING, robovacDps.workMode_5);
            } else {
                ret = false;
            }
        }
        return ret;
    }

    public boolean isRunning() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_RUNNING, robovacDps.workStatus_15);
        }
        return ret;
    }

    public boolean isPause() {
        boolean ret = false;
        if (null != robovacDps) {
            // Point 122 is read with no fallback in processDpUpdate, so an update without it
            // leaves an empty string here and this returns false.
            ret = TextUtils.equals(WORK_STATUS_PAUSE, robovacDps.palyOrPause_122);
        }
        return ret;
    }

    public boolean isMop() {
        return robovacDps.mop_129;
    }

    public int getMopMode() {
        int ret = 0;
        // Any value other than the three known levels, including an empty one, also gives 0, the
        // same as MopLow.
        if (TextUtils.equals(MOP_MODE_LOW, robovacDps.mop_mode_105)) {
            ret = 0;
        } else if (TextUtils.equals(MOP_MODE_MIDDLE, robovacDps.mop_mode_105)) {
            ret = 1;
        } else if (TextUtils.equals(MOP_MODE_HIGH, robovacDps.mop_mode_105)) {
            ret = 2;
        }
        return ret;
    }

    public boolean isStandby() {
        // Mode 0 is set by updateModeStatus for Charging and for any status or mode it does not
        // recognise, so both count as standby.
        return getMode() == 0;
    }

    public boolean isChargeComplete() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_COMPLETED, robovacDps.workStatus_15);
        }
        return ret;
    }

    public boolean isRemote() {
        boolean ret = false;
        if (null != robovacDps) {
            ret = TextUtils.equals(WORK_STATUS_REMOTE, robovacDps.workMode_5);
        }
        return ret;
    }

    public boolean isSleeping() {
        boolean ret = TextUtils
                .equals(WORK_STATUS_SLEEPING, robovacDps.workStatus_15);
        return ret;
    }

    public boolean isFindMe() {
        return robovacDps.ifFindRobot_103;
    }

    public int getArea() {
        return robovacDps.area_110;
    }

    public int getCleanTime() {
        return robovacDps.time_109;
    }

    public int getTotalArea() {
        return robovacDps.total_area_119;
    }

    public int getTotalCleanTime() {
        return robovacDps.total_time_120;
    }

    public int getVolume() {
        return robovacDps.volume_111;
    }

    /**
     * <ul>
     * <li>lat x</li>
     * <li>lon y</li>
     * <li>angle</li>
     * </ul>
     */
    public int[] getRobovacPos() {
        // Requires exactly three entries (x, y, angle); the returned array is the holder's own, so
        // callers see later in-place updates.
        if (null == robovacDps || null == robovacDps.robovacPos_108 || (3 != robovacDps.robovacPos_108.length)) {
            return null;
        }
        return robovacDps.robovacPos_108;
    }

    /**
     * 获取滤网运行时间
     */
    public int getFiletrTime() {
        int ret = 0;
        if (null != robovacDps) {
            ret = robovacDps.filetr_time;
        }
        return ret;
    }

    /**
     * 获取主刷运行时间
     */
    public int getMainBshtmTime() {
        int ret = 0;
        if (null != robovacDps) {
            ret = robovacDps.main_bshtm_time;
        }
        return ret;
    }

    /**
     * 获取边刷运行时间
     */
    public int getSideBshtm() {
        int ret = 0;
        if (null != robovacDps) {
            ret = robovacDps.side_bshtm_time;
        }
        return ret;
    }

    /**
     * 获取传感器运行时间
     */
    public int getSensorTime() {
        int ret = 0;
        if (null != robovacDps) {
            ret = robovacDps.sensor_time;
        }
        return ret;
    }

    /**
     * 处理部分DP更新
     */
    public void processDpUpdate(JSONObject data) {
        try {
            // getBoolean throws when key 2 is absent, and the catch leaves the previous value, so
            // a partial update keeps the clean flag.
            robovacDps.ifStartClean_2 = data.getBoolean("2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        robovacDps.direction_3 = data.optString("3", robovacDps.direction_3);
        // The stored value is the fallback, so an update without 3, 5, 15 or 102 keeps it.
        robovacDps.workMode_5 = data.optString("5", robovacDps.workMode_5);
        robovacDps.workStatus_15 = data.optString("15", robovacDps.workStatus_15);

        robovacDps.cleanSpeed_102 = data.optString("102", robovacDps.cleanSpeed_102);
        try {
            robovacDps.ifFindRobot_103 = data.getBoolean("103");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optString without a fallback returns an empty string for a missing key, so the emptiness
        // check is what keeps the stored battery, error and remind values.
        String value = data.optString("104");
        if (!TextUtils.isEmpty(value)) {
            robovacDps.electricity_104 = value;
        }
        robovacDps.mop_mode_105 = data.optString("105", robovacDps.mop_mode_105);
        value = data.optString("106");
        if (!TextUtils.isEmpty(value)) {
            robovacDps.errorCode_106 = value;
        }
        value = data.optString("137");
        if (!TextUtils.isEmpty(value)) {
            robovacDps.remindCode_137 = value;
        }

        // Runs before the position and counter fields are merged; it only touches the active flags
        // and the log, so it does not depend on them.
        processCurrentDpUpdate();

        JSONArray arr = null;
        try {
            // optString gives the array back as text, or an empty string when 108 is absent, in
            // which case the parse throws, is logged and the position is left unchanged.
            arr = new JSONArray(data.optString("108"));
        } catch (Exception e) {
            LogUtil.debug(this, "processDpUpdate() 108 Exception:" + e.getMessage());
        }
        if (null != arr && (3 == arr.length())) {
            robovacDps.robovacPos_108[0] = (Integer) arr.opt(0);
            robovacDps.robovacPos_108[1] = (Integer) arr.opt(1);
            robovacDps.robovacPos_108[2] = (Integer) arr.opt(2);
        }

        // Unlike the fields above, these booleans and point 122 have no stored fallback: an update
        // that omits 118, 129 or 131 resets them to false, and omitting 122 sets it to an empty
        // string.
        robovacDps.boostIQ = data.optBoolean("118");
        robovacDps.mop_129 = data.optBoolean("129");
        robovacDps.remote_control_131 = data.optBoolean("131");
        robovacDps.palyOrPause_122 = data.optString("122");

        // optInt falls back to the stored value, so counters persist when absent from an update.
        robovacDps.time_109 = data.optInt("109", robovacDps.time_109);
        robovacDps.area_110 = data.optInt("110", robovacDps.area_110);
        robovacDps.volume_111 = data.optInt("111", robovacDps.volume_111);

        robovacDps.filetr_time = data.optInt("114", robovacDps.filetr_time);
        robovacDps.main_bshtm_time = data.optInt("113", robovacDps.main_bshtm_time);
        robovacDps.side_bshtm_time = data.optInt("112", robovacDps.side_bshtm_time);
        robovacDps.sensor_time = data.optInt("127", robovacDps.sensor_time);

        robovacDps.total_area_119 = data.optInt("119", robovacDps.total_area_119);
        robovacDps.total_time_120 = data.optInt("120", robovacDps.total_time_120);

        LogUtil.debug(TAG, "processDpUpdate bean = " + robovacDps);
    }

    /**
     * 处理Robovac状态信息
     */
    private void processRobovacStatus(String jsonStr) {
        JSONObject data = null;
        try {
            // Invalid input is logged and then dropped without changing any state, but
            // convertToStatus still runs afterwards on the previous values.
            data = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug(TAG, "invalid json string");
        }
        if (null != data) {
            // process all dp value
            processDpUpdate(data);
        }
    }

    /**
     * 处理当前DP数据更新
     */
    private void processCurrentDpUpdate() {
        // Both flags are cleared first, so they are true only when this update itself carries an
        // error or remind code, not just because one is stored from before.
        setActiveError(false);
        setActiveRemind(false);

        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(robovacDps.currentUpdateDps)) {
            try {
                // Malformed current-update text leaves jsonObject null and both flags false.
                jsonObject = new JSONObject(robovacDps.currentUpdateDps);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (null != jsonObject) {
            String errCode = jsonObject.optString("106");
            if (!TextUtils.isEmpty(errCode)) {
                setActiveError(true);
            }
            String remindCode = jsonObject.optString("137");
            if (!TextUtils.isEmpty(remindCode)) {
                setActiveRemind(true);
            }
        }

        LogUtil.debug(this, "processCurrentDpUpdate() 106 = " + robovacDps.errorCode_106 + ", 137 = "
                + robovacDps.remindCode_137 + ", isActiveError = " + isActiveError() + ", isActiveRemind = "
                + isActiveRemind() + ", currentUpdateDps = " + robovacDps.currentUpdateDps);
    }

    /**
     * 数据转换给通用Robovac层使用
     */
    public void convertToStatus() {
        // Only used in the log line below.
        String smode = robovacDps.workMode_5;

        LogUtil.debug(TAG, "smode = " + smode + ", status.getmode = " + getMode());
        updateModeStatus();

        // The battery is changed only when point 104 has produced a non-empty string; otherwise
        // the inherited capacity keeps its earlier value.
        String batLevel = robovacDps.electricity_104;
        if (!TextUtils.isEmpty(batLevel)) {
            Integer blvl = Integer.valueOf(batLevel);
            if (null != blvl) {
                setBattery_capacity(blvl);
            }
        }

        setFindMeStatus(robovacDps.ifFindRobot_103 ? 1 : 0);

        // For example Boost_IQ gives 4 and Max gives 1, while Standard, an unknown value or an
        // empty one all give 0.
        int speed = 0;
        String sspeed = robovacDps.cleanSpeed_102;
        if (!TextUtils.isEmpty(sspeed)){
            if (TextUtils.equals(SPEED_STANDARD, sspeed)) {
                speed = 0;
            } else if (TextUtils.equals(SPEED_BOOST_IQ, sspeed)) {
                speed = 4;
            } else if (TextUtils.equals(SPEED_MAX, sspeed)) {
                speed = 1;
            } else {
                speed = 0;
            }
            setSpeed(speed);
        } else {
            setSpeed(0);
        }

        // map the device error string to the generic numeric error code
        int err_code = 0;
        String errCode = robovacDps.errorCode_106;
        // Matching is exact, so a differently cased string such as wheel_stuck falls to the final
        // branch and reports 0, the same as no_error; Crash_bar_stuck gives 4.
        if (TextUtils.equals(errCode, ERROR_CODE_NO_ERROR)) {
            err_code = 0;
        } else if (TextUtils.equals(errCode, ERROR_CODE_WHEEL_STUCK)) {
            err_code = 1;
        } else if (TextUtils.equals(errCode, ERROR_CODE_S_BRUSH_STUCK)) {
            err_code = 2;
        } else if (TextUtils.equals(errCode, ERROR_CODE_R_BRUSH_STUCK)) {
            err_code = 3;
        } else if (TextUtils.equals(errCode, ERROR_CODE_CRASH_BAR_STUCK)) {
            err_code = 4;
        } else if (TextUtils.equals(errCode, ERROR_CODE_SENSOR_DIRTY)) {
            err_code = 5;
        } else if (TextUtils.equals(errCode, ERROR_CODE_N_ENOUGH_POW)) {
            err_code = 6;
        } else if (TextUtils.equals(errCode, ERROR_CODE_STUCK_5_MIN)) {
            err_code = 7;
        } else if (TextUtils.equals(errCode, ERROR_CODE_FAN_STUCK)) {
            err_code = 8;
        } else {
            err_code = 0;
        }
        setError_code(err_code);
        LogUtil.debug(TAG, "sspeed = " + sspeed + ", status.speed = " + getSpeed());
    }

    /**
     * 工作模式状态更新
     */
    private void updateModeStatus() {
        // The running flag sets mode 2 first, but every later branch that sets a mode overrides
        // it; for example Running with Spot ends at 1 even when point 2 is true.
        if (robovacDps.ifStartClean_2) {
            setMode(2);
        }
        String workStatus = robovacDps.workStatus_15;
        // Reset on each call so that the charger flag is 1 only while the status is Charging.
        setCharger_status(0);
        // When the status is Running but the mode matches none of the four known modes, no mode is
        // set here, so the mode stays at 2 from point 2 or at its earlier value.
        if (WORK_STATUS_RUNNING.equalsIgnoreCase(workStatus)) {
            String workMode = robovacDps.workMode_5;
            if (WORK_STATUS_AUTO_RUNNING.equalsIgnoreCase(workMode)) {
                setMode(2);
            } else if (WORK_STATUS_SMALLROOM_RUNNING.equalsIgnoreCase(workMode)) {
                setMode(5);
            } else if (WORK_STATUS_SPOT_RUNNING.equalsIgnoreCase(workMode)) {
                setMode(1);
            } else if (WORK_STATUS_EDGE_RUNNING.equalsIgnoreCase(workMode)) {
                setMode(4);
            }
        } else if (WORK_STATUS_SLEEPING.equalsIgnoreCase(workStatus)) {
            // Sleeping maps to 240, Recharge to 3 and Charging to 0 with the charger flag set.
            setMode(240);
        } else if (WORK_STATUS_RECHARGE.equalsIgnoreCase(workStatus)) {
            setMode(3);
        } else if (WORK_STATUS_CHARGING.equalsIgnoreCase(workStatus)) {
            setCharger_status(1);
            setMode(0);
        } else if (WORK_STATUS_REMOTE.equalsIgnoreCase(robovacDps.workMode_5)) {
            setMode(8);
        } else {
            setMode(0);
        }

        LogUtil.debug(TAG, "updateModeStatus() getmode = " + getMode());
    }
}
