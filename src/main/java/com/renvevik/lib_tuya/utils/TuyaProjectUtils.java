/*
 * Builds Tuya schedule data: seven-character weekday loop strings with Sunday first, and JSON
 * timer instruct arrays for lights and robot vacuums. Each instruct method builds one map holding
 * an "HH:mm" time, a dps map and a timerStatus flag, wraps it in a one-element list and serialises
 * it with fastjson. getWeekdayByLoop turns the single-day loop constants back into indexes 0..6.
 */
package com.renvevik.lib_tuya.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.model.EditScheduleModel;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TuyaProjectUtils {

    /**
     * Each constant has a single '1' at its day's index, Sunday at 0 through Saturday at 6.
     */
    public static final String LOOPS_SUNDAY = "1000000";
    public static final String LOOPS_MONDAY = "0100000";
    public static final String LOOPS_TUESDAY = "0010000";
    public static final String LOOPS_WEDSDAY = "0001000";
    public static final String LOOPS_THURSDAY = "0000100";
    public static final String LOOPS_FRIDAY = "0000010";
    public static final String LOOPS_SATURDAY = "0000001";

    //region Loops Methods

    /**
     * 初始化 loop, 星期天、星期一随意
     */
    public static String initLoop(int week[]) {
        final int dayCount = 7;
        char loop[] = new char[dayCount];
        for (int i = 0; i < loop.length; i++) {
            // Starts with all days off, so a null or empty week gives "0000000".
            loop[i] = '0';
        }

        if (week != null && week.length != 0) {
            for (int i : week) {
                // Each entry is a day index that switches that position on. Duplicates repeat the
                // same write, so {1,3,1} gives "0101000". An index outside 0..6 throws
                // ArrayIndexOutOfBoundsException.
                loop[i] = '1';
            }
        }
        return String.valueOf(loop);
    }

    /**
     * 初始化 loop, 星期天 - 星期六，一一对应
     */
    public static String initLoop(int week) {
        // Any value outside 0..6 gives the all-zero loop.
        switch (week) {
            case 0:
                return LOOPS_SUNDAY;
            case 1:
                return LOOPS_MONDAY;
            case 2:
                return LOOPS_TUESDAY;
            case 3:
                return LOOPS_WEDSDAY;
            case 4:
                return LOOPS_THURSDAY;
            case 5:
                return LOOPS_FRIDAY;
            case 6:
                return LOOPS_SATURDAY;
            default:
                return "0000000";
        }
    }

    //endregion Loops Methods

    //region Instruct Methods

    // region 电灯

    /**
     * 获取添加灯泡时的instruct
     */
    public static String getInstruct(boolean onOff, WeeklyRepeatOption ewo, LightOption lo) {
        final List<Map<String, Object>> instructs = new LinkedList<>();
        final Map<String, Object> instruct = new HashMap<>();
        final Map<String, Object> dps = new HashMap<>();

        // Brightness and colour temperature are multiplied by 10 without clamping, so a lum of 50
        // is sent as 500.
        dps.put("20", lo.isTurnOn());
        dps.put("22", lo.getLum() * 10);
        dps.put("23", lo.getColorTemp() * 10);

        instruct.put("time", Utils.formatTwoDigits(ewo.start_hour) + ":" + Utils.formatTwoDigits(ewo.start_minute));
        instruct.put("dps", dps);
        // timerStatus comes from onOff, so it is separate from the switch value the timer applies
        // under "20".
        instruct.put("timerStatus", onOff);
        instructs.add(instruct);
        // Serialises to a one-element JSON array holding the instruct map.
        return JSONObject.toJSONString(instructs);
    }

    /**
     * 获取定时时的instruct
     */
    public static String getInstruct(boolean onOff, OneTimeOption ewo, LightOption lo) {
        // Builds the same JSON from the same fields as the weekly variant; only the option type
        // differs.
        final List<Map<String, Object>> instructs = new LinkedList<>();
        final Map<String, Object> instruct = new HashMap<>();
        final Map<String, Object> dps = new HashMap<>();

        dps.put("20", lo.isTurnOn());
        dps.put("22", lo.getLum() * 10);
        dps.put("23", lo.getColorTemp() * 10);

        instruct.put("time", Utils.formatTwoDigits(ewo.start_hour) + ":" + Utils.formatTwoDigits(ewo.start_minute));
        instruct.put("dps", dps);
        instruct.put("timerStatus", onOff);
        instructs.add(instruct);
        return JSONObject.toJSONString(instructs);
    }

    // endregion 电灯

    // region 扫地机器人

    public static String getRobovacInstruct(boolean onOff, String productType, EditScheduleModel editScheduleModel) {
        final List<Map<String, Object>> instructs = new LinkedList<>();
        final Map<String, Object> instruct = new HashMap<>();
        final Map<String, Object> dps = new HashMap<>();

        // Product types accepted by ProductTypeUtils.isCameraProduct send speed under key 130 alone. All others
        // also send key 5 as "auto" and put speed under 102.
        if (ProductTypeUtils.isCameraProduct(productType)) {
            // The speed value comes from getSpeedToTuya on the model.
            dps.put("130", editScheduleModel.getSpeedToTuya());
        } else {
            dps.put("5", "auto");
            dps.put("102", editScheduleModel.getSpeedToTuya());
        }

        // Hour and minute pass through Utils.formatTwoDigits as the light instructs do, so 7 and 5
        // give "07:05".
        instruct.put("time", Utils.formatTwoDigits(editScheduleModel.startHour) + ":"
                + Utils.formatTwoDigits(editScheduleModel.startMin));
        instruct.put("dps", dps);
        // As in the light instructs, onOff sets whether the timer is active, not a device data
        // point.
        instruct.put("timerStatus", onOff);
        instructs.add(instruct);

        return JSONObject.toJSONString(instructs);
    }

    // endregion 扫地机器人
    //endregion Instruct Methods

    public static int getWeekdayByLoop(String weekday) {
        // Only exact matches of the single-day constants map to 0..6. Multi-day loops such as
        // "0101000", and null, give -1.
        if (TextUtils.equals(LOOPS_SUNDAY, weekday)) {
            return 0;
        } else if (TextUtils.equals(LOOPS_MONDAY, weekday)) {
            return 1;
        } else if (TextUtils.equals(LOOPS_TUESDAY, weekday)) {
            return 2;
        } else if (TextUtils.equals(LOOPS_WEDSDAY, weekday)) {
            return 3;
        } else if (TextUtils.equals(LOOPS_THURSDAY, weekday)) {
            return 4;
        } else if (TextUtils.equals(LOOPS_FRIDAY, weekday)) {
            return 5;
        } else if (TextUtils.equals(LOOPS_SATURDAY, weekday)) {
            return 6;
        } else {
            return -1;
        }
    }
}
