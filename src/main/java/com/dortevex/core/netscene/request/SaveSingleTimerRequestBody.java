/*
 * Request body for saving one device timer. String fields start as empty strings and the three
 * option objects as null, so an unset string is sent as "" rather than null. The no-argument
 * constructor keeps those defaults for callers that assign fields one by one. The five-argument
 * constructor fills only the weekly separate option and leaves product_code, weekly_repeat_option
 * and one_time_option at their defaults.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;

public class SaveSingleTimerRequestBody {
    public boolean enabled;
    public String device_id;
    public String timer_id;
    public String schedule_type;
    public WeeklySeparateOption weekly_separate_option;
    public WeeklyRepeatOption weekly_repeat_option;
    public OneTimeOption one_time_option;
    public String product_code;


    {
        // These defaults run before either constructor body, so every path starts from enabled
        // false, empty strings and null options.
        enabled = false;
        device_id = "";
        product_code = "";
        timer_id = "";
        schedule_type = "";
        weekly_separate_option = null;
        weekly_repeat_option = null;
        one_time_option = null;
    }

    @Override
    public String toString() {
        return "SaveSingleTimerRequestBody{" +
                "enabled=" + enabled +
                ", device_id='" + device_id + '\'' +
                ", timer_id='" + timer_id + '\'' +
                ", schedule_type='" + schedule_type + '\'' +
                ", weekly_separate_option=" + weekly_separate_option +
                ", weekly_repeat_option=" + weekly_repeat_option +
                ", one_time_option=" + one_time_option +
                ", product_code=" + product_code +
                '}';
    }

    public SaveSingleTimerRequestBody(){

    }

    /**
     * scheduleId goes into timer_id. Only weekly_separate_option is set here; the repeat and
     * one-time options stay null and product_code stays "" unless assigned afterwards.
     */
    public SaveSingleTimerRequestBody(boolean enabled, String deviceId, String scheduleId,
                         String scheduleType, WeeklySeparateOption weeklySeparateOption) {
        this.timer_id = scheduleId;
        this.device_id = deviceId;
        this.enabled = enabled;
        this.schedule_type = scheduleType;
        this.weekly_separate_option = weeklySeparateOption;
    }
}
