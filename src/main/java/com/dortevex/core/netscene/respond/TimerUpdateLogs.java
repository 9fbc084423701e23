/*
 * Records one change to a timer: the schedule before and after, when the change was made, who made
 * it and a message for display. toString prints all six fields.
 */
package com.dortevex.core.netscene.respond;

public class TimerUpdateLogs {

    public TimerOption prev_timer_option = null;
    public long update_time = 0;
    public String update_user_id = null;
    public String update_user_name = null;
    public TimerOption updated_timer_option = null;
    public String display_message = null;

    @Override
    public String toString() {
        return "TimerUpdateLogs{" +
                "prev_timer_option=" + prev_timer_option +
                ", update_time=" + update_time +
                ", update_user_id='" + update_user_id + '\'' +
                ", update_user_name='" + update_user_name + '\'' +
                ", updated_timer_option=" + updated_timer_option +
                ", display_message='" + display_message + '\'' +
                '}';
    }

    /**
     * This non-static inner class shadows the package-level TimerOption inside this file. So
     * prev_timer_option and updated_timer_option use this type, which has public fields and no
     * count_down_option. Creating one needs an enclosing TimerUpdateLogs instance.
     */
    public class TimerOption {

        public boolean enabled = false;
        public OneTimeOption one_time_option = null;
        public String schedule_type = null;
        public String timer_id = null;
        public WeeklyRepeatOption weekly_repeat_option = null;
        public WeeklySeparateOption weekly_separate_option = null;

        @Override
        public String toString() {
            return "TimerOption{" +
                    "enabled=" + enabled +
                    ", one_time_option=" + one_time_option +
                    ", schedule_type='" + schedule_type + '\'' +
                    ", timer_id='" + timer_id + '\'' +
                    ", weekly_repeat_option=" + weekly_repeat_option +
                    ", weekly_separate_option=" + weekly_separate_option +
                    '}';
        }
    }
}
