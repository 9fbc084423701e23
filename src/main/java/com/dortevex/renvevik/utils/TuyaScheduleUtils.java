/*
 * Converts schedule options into the timer maps handed to the Tuya layer, and turns timer log
 * beans into display messages with formatted times. logTimerOperation forwards an operation log to
 * the shared TuyaTimerLogHandler instance. formatTimeZoneOffset and formatUtcOffset render a zone
 * offset as text, using appendPaddedNumber to zero-fill each field. Every method is static, and
 * the class keeps no state of its own.
 */
package com.dortevex.renvevik.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.TimerUpdateLogs;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.renvevik.device.R;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.timer.TuyaTimerLogHandler;
import com.dortevex.lib_tuya.utils.TuyaProjectUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TuyaScheduleUtils {
    public static void logTimerOperation(String content, String tag) {
        // Passes the content and tag to the single TuyaTimerLogHandler instance; nothing is stored
        // here.
        TuyaTimerLogHandler.getInstance().addTimerOperationLog(content, tag);
    }

    /**
     * Left-pads value with zeros up to padding digits but never truncates: padding 2 turns 5 into
     * "05" and leaves 123 as "123".
     */
    private static void appendPaddedNumber(StringBuilder dst, int padding, int value) {
        String str = Integer.toString(value);
        for (int count = padding - str.length(); count > 0; count--) {
            dst.append('0');
        }
        dst.append(str);
    }

    /**
     * Works in whole minutes, so integer division drops any sub-minute part. lowerCase adds a
     * "GMT" prefix and hasGmt adds a colon; for example -19800000 ms gives -330 minutes, sign '-',
     * 5 hours and 30 minutes, so "GMT-05:30" with both flags true or "-0530" with both false.
     */
    public static String formatUtcOffset(boolean lowerCase, boolean hasGmt, int millisecondsOffset) {
        char sign;
        int minutesOffset = millisecondsOffset / 60000;
        if (minutesOffset < 0) {
            sign = '-';
            minutesOffset = -minutesOffset;
        } else {
            sign = '+';
        }
        // Nine chars fit the longest result, "GMT+hh:mm".
        StringBuilder builder = new StringBuilder(9);
        if (lowerCase) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendPaddedNumber(builder, 2, minutesOffset / 60);
        if (hasGmt) {
            builder.append(':');
        }
        appendPaddedNumber(builder, 2, minutesOffset % 60);
        return builder.toString();
    }

    public static String formatTimeZoneOffset(boolean lowerCase, String timeZone) {
        // getRawOffset leaves out daylight saving, and an unrecognised ID falls back to GMT,
        // giving "+00:00" or "GMT+00:00".
        return formatUtcOffset(lowerCase, true, TimeZone.getTimeZone(timeZone).getRawOffset());
    }

    private static String formatTimestamp(long timeStamp) {
        // Uses the default locale and time zone: a short month name, a two-digit day, a comma,
        // then 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,HH:mm");
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    public static List<TimerUpdateLogs> buildTimerUpdateLogs(Context context, List<TimerLogContentBean> timerLogContentBeanList) {

        List<TimerUpdateLogs> timerUpdateLogs = new ArrayList<>();
        Long updateTime;
        for (TimerLogContentBean timerLogContentBean : timerLogContentBeanList) {
            TimerUpdateLogs timerUpdateLog = new TimerUpdateLogs();
            try {
                long current = System.currentTimeMillis();
                // The time string must be a decimal millisecond count; anything else, null
                // included, throws, and the catch falls back to the current time.
                updateTime = Long.valueOf(timerLogContentBean.getTime());
            } catch (Exception e) {
                updateTime = System.currentTimeMillis();
                LogUtil.debug("timer", "get exception, of logContent time string:e = " + e);
            }
            // The resource string takes the nickname first and the formatted time second; output
            // order matches the input list.
            String display_message = String.format(context.getString(R.string.robo_weekly_schedule_666_modified_the_schedule_at_666),
                    timerLogContentBean.getNick_name(), formatTimestamp(updateTime == null ? System.currentTimeMillis() : updateTime));
            timerUpdateLog.display_message = display_message;
            timerUpdateLog.update_time = updateTime;

            timerUpdateLogs.add(timerUpdateLog);
        }
        return timerUpdateLogs;
    }


    /**
     * 转换成涂鸦的定时器数据
     *
     * @param instructList
     */
    public static List<Map<String, Object>> convertToTuyaTimers(List<TimerOptionWithUpdateMsg> instructList) {
        List<Map<String, Object>> timers = new ArrayList<>();

        for (int j = 0; j < instructList.size(); j++) {
            TimerOptionWithUpdateMsg instruct = instructList.get(j);
            WeeklySeparateOption option = instruct.weekly_separate_option;
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> dpsMap = new HashMap<>();
            // Every timer gets the same dps entry: key "2" set to true.
            dpsMap.put("2", true);
            map.put("dps", dpsMap);
            // Only the minute is zero-padded, so hour 7 minute 5 becomes "7:05" and hour 14 minute
            // 30 becomes "14:30".
            String minute = option.start_minute < 10 ? "0" + option.start_minute : option.start_minute + "";
            map.put("time", option.start_hour + ":" + minute);
            map.put("timerStatus", instruct.enabled ? 1 : 0);
            map.put("loops", TuyaProjectUtils.initLoop(option.weekday));
            timers.add(map);

            LogUtil.debug("timer", "turnEufyTimerDataToTuyaTimerData j = " + j + ", map =" + JSON.toJSONString(map));
        }

        LogUtil.debug("timer", "instructList = " + timers);
        return timers;
    }

}
