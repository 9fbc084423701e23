/*
 * Encodes schedule data in two forms. Weekday selections become seven-character '0'/'1' loop
 * strings indexed from Sunday = 0 to Saturday = 6. Timer instructions become a JSON array holding
 * one object with an "HH:mm" time, a dps map and the timerStatus flag. The light overloads of
 * getInstruct pick the dps encoder from BulbTuyaDpsUtils by model, while getRobovacInstruct builds
 * its dps from an EditScheduleModel. All helpers are static and keep no state.
 */
package com.dortevex.lib_tuya.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TuyaProjectUtils {
    /**
     * Seven-character day masks. Index 0 is Sunday and index 6 Saturday, matching the weekday
     * numbers that initLoop and getWeekdayByLoop use.
     */
    public static final String LOOPS_MONDAY = "0100000";
    public static final String LOOPS_TUESDAY = "0010000";
    public static final String LOOPS_WEDSDAY = "0001000";
    public static final String LOOPS_THURSDAY = "0000100";
    public static final String LOOPS_FRIDAY = "0000010";
    public static final String LOOPS_SATURDAY = "0000001";
    public static final String LOOPS_SUNDAY = "1000000";

    public static String initLoop(int data) {
        String loop;
        switch (data) {
            case 0:
                loop = LOOPS_SUNDAY;
                break;
            case 1:
                loop = LOOPS_MONDAY;
                break;
            case 2:
                loop = LOOPS_TUESDAY;
                break;
            case 3:
                loop = LOOPS_WEDSDAY;
                break;
            case 4:
                loop = LOOPS_THURSDAY;
                break;
            case 5:
                loop = LOOPS_FRIDAY;
                break;
            case 6:
                loop = LOOPS_SATURDAY;
                break;
            // Numbers outside 0–6 give a mask with no day set.
            default:
                loop = "0000000";
        }
        return loop;
    }

    /**
     * Inverse of initLoop(int) for single-day masks only; a mask with several days or none, or
     * null, gives -1.
     */
    public static int getWeekdayByLoop(String loop) {
        if (TextUtils.equals(LOOPS_SUNDAY, loop)) {
            return 0;
        } else if (TextUtils.equals(LOOPS_MONDAY, loop)) {
            return 1;
        } else if (TextUtils.equals(LOOPS_TUESDAY, loop)) {
            return 2;
        } else if (TextUtils.equals(LOOPS_WEDSDAY, loop)) {
            return 3;
        } else if (TextUtils.equals(LOOPS_THURSDAY, loop)) {
            return 4;
        } else if (TextUtils.equals(LOOPS_FRIDAY, loop)) {
            return 5;
        } else if (TextUtils.equals(LOOPS_SATURDAY, loop)) {
            return 6;
        } else {
            return -1;
        }
    }

    public static String initLoop(int[] data) {
        char[] loop = new char[]{'0', '0', '0', '0', '0', '0', '0'};
        if (data != null && data.length != 0) {
            // Each entry sets its own index, so {1, 3} gives "0101000" and duplicates are
            // harmless. An entry outside 0–6 throws ArrayIndexOutOfBoundsException.
            for (int day : data) {
                loop[day] = '1';
            }
        }
        return String.valueOf(loop);
    }

    public static String getInstruct(boolean timerStatus, OneTimeOption data, String model) {
        Map<String, Object> dps;
        // Only model "T1018" gets the packed single "102" string; every other model gets separate
        // dps.
        if (TextUtils.equals("T1018", model)) {
            dps = BulbTuyaDpsUtils.createColorBulbScheduleDpsMap(data.timer_action);
        } else {
            dps = BulbTuyaDpsUtils.createBulbScheduleDpsMap(data.timer_action);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("time", Utils.formatTwoDigits(data.start_hour) + ":" + Utils.formatTwoDigits(data.start_minute));
        map.put("dps", dps);
        map.put("timerStatus", timerStatus);
        List<Map<String, Object>> list = new LinkedList<>();
        list.add(map);
        // Serialized as a one-element JSON array of time, dps and timerStatus; the
        // WeeklyRepeatOption overload builds the same shape.
        return JSON.toJSONString(list);
    }

    public static String getInstruct(boolean timerStatus, WeeklyRepeatOption data, String model) {
        Map<String, Object> dps;
        if (TextUtils.equals("T1018", model)) {
            dps = BulbTuyaDpsUtils.createColorBulbScheduleDpsMap(data.timer_action);
        } else {
            dps = BulbTuyaDpsUtils.createBulbScheduleDpsMap(data.timer_action);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("time", Utils.formatTwoDigits(data.start_hour) + ":" + Utils.formatTwoDigits(data.start_minute));
        map.put("dps", dps);
        map.put("timerStatus", timerStatus);
        List<Map<String, Object>> list = new LinkedList<>();
        list.add(map);
        return JSON.toJSONString(list);
    }

    /**
     * Camera products get only "130"; others get "5" = "auto" plus "102". Hour and minute pass
     * through Utils.formatTwoDigits as the light instructs do, so 8 and 5 give "08:05".
     */
    public static String getRobovacInstruct(boolean timerStatus, String model, EditScheduleModel data) {
        Map<String, Object> dps = new HashMap<>();
        if (ProductTypeUtils.isCameraProduct(model)) {
            // On camera products only the speed value is put, under "130"; no clean-mode dp is
            // sent.
            dps.put("130", data.getSpeedToTuya());
        } else if (!TextUtils.isEmpty(data.cleanRoomCmd)) {
            // map robots: the auto or room clean command on dp 124 (bytes, sent as Base64)
            dps.put("124", data.cleanRoomCmd.getBytes(StandardCharsets.UTF_8));
            dps.put("102", data.getSpeedToTuya());
        } else {
            dps.put("5", "auto");
            dps.put("102", data.getSpeedToTuya());
        }
        // Put in every branch, camera products included, whenever a water level is set.
        if (!TextUtils.isEmpty(data.waterLevel)) {
            dps.put("144", data.waterLevel);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("time", Utils.formatTwoDigits(data.startHour) + ":" + Utils.formatTwoDigits(data.startMin));
        map.put("dps", dps);
        map.put("timerStatus", timerStatus);
        List<Map<String, Object>> list = new LinkedList<>();
        list.add(map);
        return JSON.toJSONString(list);
    }
}
