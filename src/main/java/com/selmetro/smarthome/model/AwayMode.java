/*
 * Response bean that pairs a device id with an away-mode timer and an UpdateMessage, on top of the
 * BaseResponseBean fields. The timer keeps its start and end as separate hour and minute ints and
 * its schedule kind as a string.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

import java.util.List;

public class AwayMode extends BaseResponseBean {
    public String device_id;
    public AwayTimer away_timer;
    public UpdateMessage update_message;

    public static class AwayTimer {
        /**
         * These are the two named values for schedule_type, but the field is a plain String, so
         * nothing here rejects other values.
         */
        public final static String SCHEDULE_TYPE_ONE_TIME_ONLY = "one_time_only";
        public final static String SCHEDULE_TYPE_WEEKLY_REPEAT = "weekly_repeat";
        public boolean enabled;
        public String schedule_type;
        public int start_hour;
        public int start_minute;
        public int end_hour;
        public int end_minute;
        public AwayRepeatOption away_repeat_option;
        public OneTimeOption one_time_option;

        public static class OneTimeOption {
            public int target_year;
            public int target_month;
            public int target_day;
            public int target_weekday;
        }

        public static class AwayRepeatOption {
            /**
             * Stays null until assigned, because no initializer creates the list.
             */
            public List<Integer> weekdays;
        }

    }

}
