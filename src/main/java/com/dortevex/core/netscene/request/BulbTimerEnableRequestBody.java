/*
 * Request body for updating one device timer, flattened from a TimerOptionWithUpdateMsg plus the
 * device id. The constructor copies each timer field across by plain assignment. The four schedule
 * option objects are therefore shared with the source, so a later change to them shows in this
 * body too.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.core.netscene.respond.CountDownOption;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;

/**
 * 更新单个定时任务
 */
public class BulbTimerEnableRequestBody {
    // 不为空
    public String device_id = "";
    // 可为空
    public boolean enabled = false;
    // 必填
    public String timer_id = null;
    // 非必填
    public long update_time = 0;
    // 非必填
    public String updated_by_name = null;
    // 非必填
    public String schedule_type = null;
    // 必填
    public String update_message = null;
    // 非必填
    public String updated_by = null;
    // 倒计时选项
    public CountDownOption count_down_option = null;
    // 一次性定时选项
    public OneTimeOption one_time_option = null;
    // 每周循环定时选项
    public WeeklyRepeatOption weekly_repeat_option = null;
    // 每周不同定时选项
    public WeeklySeparateOption weekly_separate_option = null;

    /**
     * The source must not be null, since every field is read from it; schedule options that are
     * null in the source stay null here.
     */
    public BulbTimerEnableRequestBody(String deviceId, TimerOptionWithUpdateMsg timerOptionWithUpdateMsg) {
        this.device_id = deviceId;
        this.enabled = timerOptionWithUpdateMsg.enabled;
        this.timer_id = timerOptionWithUpdateMsg.timer_id;
        this.update_time = timerOptionWithUpdateMsg.update_time;
        this.updated_by_name = timerOptionWithUpdateMsg.updated_by_name;
        this.schedule_type = timerOptionWithUpdateMsg.schedule_type;
        this.update_message = timerOptionWithUpdateMsg.update_message;
        this.updated_by = timerOptionWithUpdateMsg.updated_by;
        this.count_down_option = timerOptionWithUpdateMsg.count_down_option;
        this.one_time_option = timerOptionWithUpdateMsg.one_time_option;
        this.weekly_repeat_option = timerOptionWithUpdateMsg.weekly_repeat_option;
        this.weekly_separate_option = timerOptionWithUpdateMsg.weekly_separate_option;
    }

    /**
     * Prints only enabled, the device id and the weekly-separate option, not the whole body.
     */
    @Override
    public String toString() {
        return "SaveSingleTimerRequestBody{" +
                "enabled=" + enabled +
                ", device_id='" + device_id + '\'' +
                ", weekly_separate_option=" + weekly_separate_option +
                '}';
    }
}
