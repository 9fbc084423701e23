/*
 * Converts robot vacuum weekly schedules between Tuya timer beans and the app's weekly_separate
 * timer options. Device timers become up to seven options, one per weekday index, with missing
 * days filled by disabled 8:00 defaults. Options are turned back into Tuya timer maps, and timer
 * log entries become localized display messages. It also renders time zone offsets as text and
 * starts creation of the first device group timer through TuyaNetworkHelper. Instance methods are
 * reached through a lazily created singleton.
 */
package com.dortevex.renvevik.robovac.schedule.tuya;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.timer.TuyaNormalTimerProcess;
import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import com.dortevex.lib_tuya.timer.TuyaTimerLogHandler;
import com.dortevex.lib_tuya.utils.TuyaProjectUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.TimerUpdateLogs;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.schedule.model.SchedulesModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TuyaScheduleUtils {

    static TuyaScheduleUtils instance;

    /**
     * The instance is created on the first call and reused afterwards; the class holds no other
     * state.
     */
    public static TuyaScheduleUtils getInstance() {
        if (instance == null) {
            instance = new TuyaScheduleUtils();
        }
        return instance;
    }

    /**
     * 获取当前时区（GMT+8:00）
     *
     * @param zoneString 时区的字符串，例如：Asia/Shanghai
     */
    public String formatGmtOffset(boolean withGmtPrefix, String zoneString) {
        // Only the raw offset is used, so daylight saving is ignored, and an unrecognized ID
        // yields GMT, formatted as "+00:00". For example, Asia/Shanghai has a raw offset of
        // 28800000 ms, giving "GMT+08:00" with the prefix.
        TimeZone timeZone = TimeZone.getTimeZone(zoneString);
        int rawOffset = timeZone.getRawOffset();
        return formatOffset(withGmtPrefix, true, rawOffset);
    }

    /**
     * 将数据format成对应的GMT：例如GMT+8:00
     */
    static String formatOffset(boolean withGmtPrefix, boolean withColon, int rawOffset) {
        // Milliseconds become whole minutes. For -18000000 this gives -300, so sign becomes '-'
        // and the magnitude 300 yields hours 05 and minutes 00, "-05:00". 43 and 45 are the ASCII
        // codes of '+' and '-'.
        int offset = rawOffset / 60000;
        int sign = 43;
        if (offset < 0) {
            sign = 45;
            offset = -offset;
        }
        // Nine characters fit the longest result, "GMT+hh:mm".
        StringBuilder sb = new StringBuilder(9);
        if (withGmtPrefix) {
            sb.append("GMT");
        }
        sb.append((char) sign);
        appendPadded(sb, 2, offset / 60);
        if (withColon) {
            sb.append(':');
        }
        // The remainder keeps half-hour zones: 330 minutes gives "05" and "30".
        appendPadded(sb, 2, offset % 60);
        return sb.toString();
    }

    /**
     * 左侧补零到指定位数后追加
     */
    private static void appendPadded(StringBuilder sb, int width, int value) {
        // Pads on the left up to width digits and never cuts a longer value: with width = 2, 5 gives "05"
        // and 123 stays "123".
        String string = Integer.toString(value);
        for (int i = 0; i < width - string.length(); i++) {
            sb.append('0');
        }
        sb.append(string);
    }

    /**
     * 创建涂鸦日程
     */
    public void createFirstTuyaTimer(final String deviceId, String groupId, TuyaNormalTimerProcess.IAddDeviceGroupTimerCallback callback) {

        final TuyaNormalTimerProcess.IAddDeviceGroupTimerCallback finalCallback = callback;
        LogUtil.d("timer", "will createAndUploadFirstTuyaRobovacTimer...");
        // Both outcomes pass true as the first flag to the callback, and the success result is
        // serialized to a JSON string with fastjson. A null callback makes both outcomes only log.
        TuyaNetworkHelper.initScheduleData(deviceId, groupId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d("timer", "addDeviceGroupTimer onSuccess o = " + result);
                if (finalCallback != null) {
                    finalCallback.onAddOrUpdateDeviceGroupTimerSuccess(true, JSONObject.toJSONString(result));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.d("timer", "addDeviceGroupTimer onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (finalCallback != null) {
                    finalCallback.onAddOrUpdateDeviceGroupTimerFailed(true, errorCode, errorMsg);
                }
            }
        });

    }

    public static void addTimerLog(String deviceId, String logContent) {
        TuyaTimerLogHandler.getInstance().addTimerOperationLog(deviceId, logContent);
    }

    /**
     * 构建指令
     */
    public List<SchedulesModel> buildSchedules(RobovacScheduleViewModel model, boolean isAdd,
                                               List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerList, ITuyaMakeScheduleListCallback callback,
                                               String deviceId, SchedulesModel.IOnSaveTuyaDeviceTimerCallback onSaveTuyaDeviceTimerCallback) {
        ArrayList<TimerOptionWithUpdateMsg> timerWithMsgList = new ArrayList<>();
        List<SchedulesModel> schedulesList = new ArrayList<>();
        TimerOptionWithUpdateMsg timeroOption = null;
        // For each of the seven weekday indices, the loops key from initLoop is compared against
        // every timer's loops.
        for (int i = 0; i < 7; i++) {
            String loop = TuyaProjectUtils.initLoop(i);
            for (int j = 0; j < timerList.size(); j++) {
                TuyaRobovacTimerBean.GroupsBean.TimersBean timersBean = timerList.get(j);
                // After the first match loop is null, and TextUtils.equals(null, x) is false for
                // any non-null x. So the first matching timer for a day wins and later duplicates
                // are ignored.
                if (TextUtils.equals(loop, timersBean.getLoops())) {
                    timeroOption = toTimerOption(timersBean);
                    loop = null;
                }
            }
            // A day with no matching timer gets a disabled default at 8:00 that carries that day's
            // loop key.
            if (!TextUtils.isEmpty(loop)) {
                timeroOption = createDefaultTimerOption(loop);
            }
            // Both lists receive entries in the same weekday order, so the callback's options and
            // the returned SchedulesModel list line up index for index.
            if (timeroOption != null) {
                timerWithMsgList.add(timeroOption);
                schedulesList.add(new SchedulesModel(model, isAdd, timeroOption, deviceId, onSaveTuyaDeviceTimerCallback));
            }
        }
        // The callback gets the raw options before the models are returned.
        if (callback != null) {
            callback.onSchedulesBuilt(timerWithMsgList);
        }
        return schedulesList;
    }

    /**
     * 将涂鸦数据转换成本地数据类型
     */
    private TimerOptionWithUpdateMsg toTimerOption(TuyaRobovacTimerBean.GroupsBean.TimersBean timersBean) {
        TimerOptionWithUpdateMsg timerOption = new TimerOptionWithUpdateMsg();
        timerOption.schedule_type = "weekly_separate";
        timerOption.update_message = "";
        timerOption.updated_by_name = "";
        timerOption.updated_by = "";
        // Status 1 means enabled; any other value means disabled.
        timerOption.enabled = timersBean.getStatus() == 1;
        timerOption.timer_id = timersBean.getTimerId();
        WeeklySeparateOption weeklyOption = new WeeklySeparateOption();
        weeklyOption.weekday = TuyaProjectUtils.getWeekdayByLoop(timersBean.getLoops());
        Integer hour;
        Integer minute;
        // The time must split on ':' into exactly two parts: "7:05" gives hour 7 and minute 5,
        // while "07:30:00" or a value without a colon falls back to 8:00. Non-numeric parts make
        // Integer.valueOf throw NumberFormatException, which is not caught here.
        if (timersBean.getTime().split("\\:") != null && timersBean.getTime().split("\\:").length == 2) {
            hour = Integer.valueOf(timersBean.getTime().split("\\:")[0]);
            minute = Integer.valueOf(timersBean.getTime().split("\\:")[1]);
            weeklyOption.start_hour = hour != null ? hour : 8;
            weeklyOption.start_minute = minute != null ? minute : 0;
        } else {
            weeklyOption.start_hour = 8;
            weeklyOption.start_minute = 0;
        }
        timerOption.weekly_separate_option = weeklyOption;
        LogUtil.d(this, "transformTimerOptionWithUpdateMsg() timerOption = " + timerOption);
        return timerOption;
    }

    /**
     * 创建单个指令对象
     */
    private TimerOptionWithUpdateMsg createDefaultTimerOption(String loop) {
        TimerOptionWithUpdateMsg timerOption = new TimerOptionWithUpdateMsg();
        timerOption.schedule_type = "weekly_separate";
        timerOption.update_message = "";
        timerOption.updated_by_name = "";
        timerOption.updated_by = "";
        // Filler days are disabled and have an empty timer_id, unlike converted timers, which keep
        // the Tuya timer ID.
        timerOption.enabled = false;
        timerOption.timer_id = "";
        WeeklySeparateOption weeklyOption = new WeeklySeparateOption();
        weeklyOption.weekday = TuyaProjectUtils.getWeekdayByLoop(loop);
        weeklyOption.start_hour = 8;
        weeklyOption.start_minute = 0;
        timerOption.weekly_separate_option = weeklyOption;
        LogUtil.d(this, "createTimerOptionWithUpdateMsg() timerOption = " + timerOption);
        return timerOption;
    }

    /**
     * 将本地数据类型转换成涂鸦支持的数据类型
     */
    public List<Map<String, Object>> toTuyaInstructs(List<TimerOptionWithUpdateMsg> list) {
        List<Map<String, Object>> instructList = new ArrayList<>();
        StringBuilder sb;
        // Each option becomes one map, in input order; an empty input gives an empty list.
        for (int j = 0; j < list.size(); j++) {
            TimerOptionWithUpdateMsg now_data = list.get(j);
            WeeklySeparateOption weeklySeparateOption = now_data.weekly_separate_option;
            int weekday = weeklySeparateOption.weekday;
            Map<String, Object> timerMap = new HashMap<>();
            Map<String, Object> dps = new HashMap<>();
            // Every timer sets data point "2" to true regardless of the option; only time, status
            // and loops vary.
            dps.put("2", true);
            timerMap.put("dps", dps);
            // Only the minute is zero-padded, not the hour, so hour 7 minute 5 becomes "7:05" and
            // hour 14 minute 30 becomes "14:30".
            if (weeklySeparateOption.start_minute < 10) {
                sb = new StringBuilder();
                sb.append("0").append(weeklySeparateOption.start_minute);
            } else {
                sb = new StringBuilder();
                sb.append(weeklySeparateOption.start_minute).append("");
            }
            timerMap.put("time", weeklySeparateOption.start_hour + ":" + sb.toString());
            timerMap.put("timerStatus", now_data.enabled ? 1 : 0);  // 0为关
            // The weekday is turned back into a loops key with initLoop, the same call
            // buildSchedules uses to find a day's timer.
            timerMap.put("loops", TuyaProjectUtils.initLoop(weekday));

            instructList.add(timerMap);
            LogUtil.d("timer", "turnEufyTimerDataToTuyaTimerData j = " + j + ", map =" + JSONObject.toJSONString(timerMap));
        }
        LogUtil.d("timer", "instructList = " + instructList);
        return instructList;
    }


    /**
     * 构造涂鸦的日志更新信息
     */
    public ArrayList<TimerUpdateLogs> toUpdateLogs(List<TimerLogContentBean> timerLogContentList) {
        ArrayList<TimerUpdateLogs> timerUpdateLogsList = new ArrayList<>();
        for (TimerLogContentBean timerLogContentBean : timerLogContentList) {
            TimerUpdateLogs timerUpdateLogs = new TimerUpdateLogs();
            Long longTime = System.currentTimeMillis();
            // The log time is parsed as a long. A null or non-numeric string throws and is
            // replaced by the current time, so every entry gets a timestamp.
            try {
                longTime = Long.valueOf(timerLogContentBean.getTime());
            } catch (Exception e) {
                longTime = System.currentTimeMillis();
                LogUtil.d("timer", "get exception, of logContent time string:e = " + e);
            }
            // The localized template receives the nickname and the formatted time, in that order.
            timerUpdateLogs.display_message = String.format(RenveVikApplication.getInstance().getString(R.string.robo_weekly_schedule_666_modified_the_schedule_at_666), timerLogContentBean.getNick_name(), formatTime(longTime != null ? longTime : System.currentTimeMillis()));
            timerUpdateLogs.update_time = longTime;
            timerUpdateLogsList.add(timerUpdateLogs);
        }
        return timerUpdateLogsList;
    }

    /**
     * 格式化时间
     */
    private String formatTime(long time) {
        // The month is abbreviated, and the pattern uses the default locale and time zone. Day and
        // hour are two digits, with no space after the comma.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,HH:mm");//HH:mm格式化
        Date date = new Date(time);
        return sdf.format(date);//格式化时间
    }

    /**
     * 构造指令监听接口
     */
    public interface ITuyaMakeScheduleListCallback {
        /**
         * Called once per buildSchedules call, with the options in weekday order, before that call
         * returns its list.
         */
        public void onSchedulesBuilt(ArrayList<TimerOptionWithUpdateMsg> timerWithMsgList);
    }


}
