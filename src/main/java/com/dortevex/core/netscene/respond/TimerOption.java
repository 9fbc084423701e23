/*
 * Holds a timer's schedule without its update metadata: the enabled flag, id, schedule type and
 * the four schedule option objects. It is built only by copying a TimerOptionWithUpdateMsg, which
 * leaves behind update_time, updated_by, updated_by_name and update_message. Afterwards it is read
 * or changed through plain getters and setters, and toString lists all seven fields.
 */
package com.dortevex.core.netscene.respond;

public class TimerOption {

    private CountDownOption count_down_option;
    private boolean enabled;
    private OneTimeOption one_time_option;
    private String schedule_type;
    private String timer_id;
    private WeeklyRepeatOption weekly_repeat_option;
    private WeeklySeparateOption weekly_separate_option;


    /**
     * Copies field by field from msg, so a null msg throws NullPointerException. The option
     * objects are shared by reference, not cloned, so a change made inside one through either
     * holder is seen by both. The setters below only replace this object's references and leave
     * msg untouched.
     */
    public TimerOption(TimerOptionWithUpdateMsg msg) {

        count_down_option = msg.count_down_option;
        enabled = msg.enabled;
        one_time_option = msg.one_time_option;
        schedule_type = msg.schedule_type;
        timer_id = msg.timer_id;
        weekly_repeat_option = msg.weekly_repeat_option;
        weekly_separate_option = msg.weekly_separate_option;


    }


    public CountDownOption getCount_down_option() {
        return count_down_option;
    }

    public OneTimeOption getOne_time_option() {
        return one_time_option;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public String getTimer_id() {
        return timer_id;
    }

    public WeeklyRepeatOption getWeekly_repeat_option() {
        return weekly_repeat_option;
    }

    public WeeklySeparateOption getWeekly_separate_option() {
        return weekly_separate_option;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount_down_option(CountDownOption count_down_option) {
        this.count_down_option = count_down_option;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOne_time_option(OneTimeOption one_time_option) {
        this.one_time_option = one_time_option;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public void setTimer_id(String timer_id) {
        this.timer_id = timer_id;
    }

    public void setWeekly_repeat_option(WeeklyRepeatOption weekly_repeat_option) {
        this.weekly_repeat_option = weekly_repeat_option;
    }

    public void setWeekly_separate_option(WeeklySeparateOption weekly_separate_option) {
        this.weekly_separate_option = weekly_separate_option;
    }

    @Override
    public String toString() {
        return "TimerOption{" +
                "count_down_option=" + count_down_option +
                ", enabled=" + enabled +
                ", one_time_option=" + one_time_option +
                ", schedule_type='" + schedule_type + '\'' +
                ", timer_id='" + timer_id + '\'' +
                ", weekly_repeat_option=" + weekly_repeat_option +
                ", weekly_separate_option=" + weekly_separate_option +
                '}';
    }
}
