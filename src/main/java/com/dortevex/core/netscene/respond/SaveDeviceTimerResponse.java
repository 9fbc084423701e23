/*
 * Carries the server's reply to saving a device timer: the timer's id, enabled flag, schedule
 * type, the four schedule option objects, and who last updated it and when. It also has the
 * message and res_code fields inherited from BaseRespond. The field set matches
 * TimerOptionWithUpdateMsg apart from update_message, and toString prints every field, the
 * inherited two included.
 */
package com.dortevex.core.netscene.respond;

public class SaveDeviceTimerResponse  extends BaseRespond {

    public boolean enabled = false;
    public String timer_id = null;
    public String schedule_type = null;
    public WeeklySeparateOption weekly_separate_option = null;
    public OneTimeOption one_time_option = null;
    public WeeklyRepeatOption weekly_repeat_option = null;
    public CountDownOption count_down_option = null;
    public long update_time = 0;
    public String updated_by_name = null;
    public String updated_by = null;



    @Override
    public String toString() {
        // String values are wrapped in single quotes, and nested options print through their own
        // toString, so an unset option shows as the word null.
        return "SaveDeviceTimerResponse{" +
                "enabled=" + enabled +
                ", timer_id='" + timer_id + '\'' +
                ", schedule_type='" + schedule_type + '\'' +
                ", weekly_separate_option=" + weekly_separate_option +
                ", one_time_option=" + one_time_option +
                ", weekly_repeat_option=" + weekly_repeat_option +
                ", count_down_option=" + count_down_option +
                ", update_time=" + update_time +
                ", updated_by_name='" + updated_by_name + '\'' +
                ", updated_by='" + updated_by + '\'' +

                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
