/*
 * Turns Tuya timer data into weekday schedule rows and starts the first timer setup.
 * buildScheduleModels walks seven loop strings from TuyaProjectUtils.initLoop. For each one it
 * uses a matching timer bean or else a disabled default at 08:00, and wraps the option in a
 * SchedulesModel. The raw options go to the list callback before the models are returned.
 * createAndUploadFirstTimer forwards the result of TuyaNetworkHelper.initScheduleData to the
 * add/update callback, passing true as the first argument in both the success and failure cases.
 * Every member is static.
 */
package com.dortevex.renvevik.robovac.schedule.tuya;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.renvevik.robovac.schedule.model.SchedulesModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.timer.TuyaNormalTimerProcess;
import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import com.dortevex.lib_tuya.utils.TuyaProjectUtils;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaScheduleHelper {
    /**
     * The private constructor keeps the class from being instantiated, since it is only used
     * through its static methods.
     */
    private TuyaScheduleHelper() {
    }

    public static void createAndUploadFirstTimer(String devId, String name, final TuyaNormalTimerProcess.IAddDeviceGroupTimerCallback callback) {
        LogUtil.debug("timer", "will createAndUploadFirstTuyaRobovacTimer...");
        TuyaNetworkHelper.initScheduleData(devId, name, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer", "addDeviceGroupTimer onSuccess o = " + result);
                if (callback != null) {
                    // The raw result is turned into a JSON string with fastjson before it is
                    // handed on.
                    callback.onAddOrUpdateDeviceGroupTimerSuccess(true, JSON.toJSONString(result));
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer", "addDeviceGroupTimer onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (callback != null) {
                    callback.onAddOrUpdateDeviceGroupTimerFailed(true, errorCode, errorMsg);
                }
            }
        });
    }

    // 没有对应的定时数据时创建默认 timer model 项
    private static TimerOptionWithUpdateMsg createDefaultTimerOption(String loop) {
        // A default option has blank update metadata and an empty timer_id, and it starts
        // disabled.
        TimerOptionWithUpdateMsg timerOption = new TimerOptionWithUpdateMsg();
        timerOption.schedule_type = "weekly_separate";
        timerOption.update_message = "";
        timerOption.updated_by_name = "";
        timerOption.updated_by = "";
        timerOption.enabled = false;
        timerOption.timer_id = "";

        WeeklySeparateOption weeklyOption = new WeeklySeparateOption();
        weeklyOption.weekday = TuyaProjectUtils.getWeekdayByLoop(loop);
        weeklyOption.start_hour = 8;
        weeklyOption.start_minute = 0;
        timerOption.weekly_separate_option = weeklyOption;
        LogUtil.debug("TuyaScheduleHelper", "createTimerOptionWithUpdateMsg() timerOption = " + timerOption);
        return timerOption;
    }

    // 通过Tuya的数据(TimerBean List数据)构建周日程
    // 获取全部的周几数据集合
    public static List<SchedulesModel> buildScheduleModels(RobovacScheduleViewModel viewModel,
                                                           boolean is24hFormat,
                                                           List<TuyaRobovacTimerBean.GroupsBean.TimersBean> originDataList,
                                                           ITuyaMakeScheduleListCallback callback,
                                                           String subtitle,
                                                           SchedulesModel.IOnSaveTuyaDeviceTimerCallback saveCallback) {
        List<SchedulesModel> models = new ArrayList<>();

        TimerOptionWithUpdateMsg tempModel = null;
        ArrayList<TimerOptionWithUpdateMsg> modelList = new ArrayList<>();
        // i runs from 0 to 6, one pass per loop string produced by initLoop.
        for (int i = 0; i < 7; i++) {
            String loop = TuyaProjectUtils.initLoop(i);
            // Once a bean matches, loop becomes null, so later beans with the same loop string no
            // longer match and the first match is kept.
            for (TuyaRobovacTimerBean.GroupsBean.TimersBean timerItem : originDataList) {
                if (TextUtils.equals(loop, timerItem.getLoops())) {
                    tempModel = timerOptionFromBean(timerItem);
                    // 如果是返回的数据，则不需要创建bean
                    loop = null;
                }
            }

            // 没有对应的定时数据时创建默认 timer model 项
            if (!TextUtils.isEmpty(loop)) {
                tempModel = createDefaultTimerOption(loop);
            }
            if (tempModel != null) {
                modelList.add(tempModel);
                models.add(new SchedulesModel(viewModel, is24hFormat, tempModel, subtitle, saveCallback));
            }
        }
        // The callback runs synchronously before the return and gets the options in the same order
        // as the returned models.
        if (callback != null) {
            callback.onTimerListCreated(modelList);
        }
        return models;
    }

    private static TimerOptionWithUpdateMsg timerOptionFromBean(TuyaRobovacTimerBean.GroupsBean.TimersBean timerBean) {
        TimerOptionWithUpdateMsg tempModel = new TimerOptionWithUpdateMsg();
        tempModel.schedule_type = "weekly_separate";
        tempModel.update_message = "";
        tempModel.updated_by_name = "";
        tempModel.updated_by = "";
        // Only status 1 counts as enabled; any other status value gives a disabled option.
        tempModel.enabled = (timerBean.getStatus() == 1);
        tempModel.timer_id = timerBean.getTimerId();
        WeeklySeparateOption weeklyOption = new WeeklySeparateOption();
        weeklyOption.weekday = TuyaProjectUtils.getWeekdayByLoop(timerBean.getLoops());
        // The time is expected as "hour:minute" split on the colon; for example, "07:30" gives
        // hour 7 and minute 30. Any other number of parts, such as "07:30:00", falls back to
        // 08:00, and a non-numeric part makes Integer.valueOf throw NumberFormatException.
        String[] timeList = timerBean.getTime().split("\\:");
        if (timeList != null && timeList.length == 2) {
            Integer hour = Integer.valueOf(timeList[0]);
            Integer minutes = Integer.valueOf(timeList[1]);
            weeklyOption.start_hour = hour != null ? hour : 8;
            weeklyOption.start_minute = minutes != null ? minutes : 0;
        } else {
            weeklyOption.start_hour = 8;
            weeklyOption.start_minute = 0;
        }
        tempModel.weekly_separate_option = weeklyOption;
        LogUtil.debug("TuyaScheduleHelper", "transformTimerOptionWithUpdateMsg() timerOption = " + tempModel);
        return tempModel;
    }
}
