/*
 * Mutable record of one timer. It holds an id, an enabled flag and a schedule type string, plus a
 * delay in hours and minutes. It also holds an absolute target, split into date and time parts
 * plus a timestamp, along with an on/off value and who last updated it and when. No method derives
 * one field from another, so the delay, the date parts and the timestamp are not kept consistent
 * here. The fields are package-private, so code in the same package may bypass the setters.
 */
package com.selmetro.smarthome.model;

public class CountDownTimerStatus {
    String timer_id;
    boolean enabled;
    /**
     * A free-form string; unlike the AwayMode timer, this class defines no constants for it.
     */
    String schedule_type;
    /**
     * after_hour and after_minute are stored apart from the target_* fields, and nothing here
     * converts one form to the other.
     */
    int after_hour;
    int after_minute;
    int target_year;
    int target_month;
    int target_day;
    /**
     * target_weekday is not computed from year, month and day, so setting only the date leaves it
     * unchanged.
     */
    int target_weekday;
    int target_hour;
    int target_minute;
    int target_second;
    /**
     * Held as a 32-bit int, so the largest value it can store is 2147483647.
     */
    int target_timestamp;
    int onoff;
    /**
     * updated_by and updated_by_name are two independent strings; setting one does not change the
     * other.
     */
    String updated_by;
    String updated_by_name;
    /**
     * Also a 32-bit int, with the same 2147483647 ceiling as target_timestamp.
     */
    int update_time;

    public int getTarget_timestamp() {
        return target_timestamp;
    }

    public void setTarget_timestamp(int target_timestamp) {
        this.target_timestamp = target_timestamp;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getUpdated_by_name() {
        return updated_by_name;
    }

    public void setUpdated_by_name(String updated_by_name) {
        this.updated_by_name = updated_by_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getTimer_id() {
        return timer_id;
    }

    public void setTimer_id(String timer_id) {
        this.timer_id = timer_id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public int getAfter_hour() {
        return after_hour;
    }

    public void setAfter_hour(int after_hour) {
        this.after_hour = after_hour;
    }

    public int getAfter_minute() {
        return after_minute;
    }

    public void setAfter_minute(int after_minute) {
        this.after_minute = after_minute;
    }

    public int getTarget_year() {
        return target_year;
    }

    public void setTarget_year(int target_year) {
        this.target_year = target_year;
    }

    public int getTarget_month() {
        return target_month;
    }

    /**
     * There is no validation: setTarget_month(13) stores 13 unchanged, and the same holds for
     * every setter.
     */
    public void setTarget_month(int target_month) {
        this.target_month = target_month;
    }

    public int getTarget_day() {
        return target_day;
    }

    /**
     * Includes every field, with strings wrapped in single quotes; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "CountDownTimerStatus{" +
                "timer_id='" + timer_id + '\'' +
                ", enabled=" + enabled +
                ", schedule_type='" + schedule_type + '\'' +
                ", after_hour=" + after_hour +
                ", after_minute=" + after_minute +
                ", target_year=" + target_year +
                ", target_month=" + target_month +
                ", target_day=" + target_day +
                ", target_weekday=" + target_weekday +
                ", target_hour=" + target_hour +
                ", target_minute=" + target_minute +
                ", target_second=" + target_second +
                ", target_timestamp=" + target_timestamp +
                ", onoff=" + onoff +
                ", updated_by='" + updated_by + '\'' +
                ", updated_by_name='" + updated_by_name + '\'' +
                ", update_time=" + update_time +
                '}';
    }

    public void setTarget_day(int target_day) {
        this.target_day = target_day;
    }

    public int getTarget_weekday() {
        return target_weekday;
    }

    public void setTarget_weekday(int target_weekday) {
        this.target_weekday = target_weekday;
    }

    public int getTarget_hour() {
        return target_hour;
    }

    public void setTarget_hour(int target_hour) {
        this.target_hour = target_hour;
    }

    public int getTarget_minute() {
        return target_minute;
    }

    public void setTarget_minute(int target_minute) {
        this.target_minute = target_minute;
    }

    public int getTarget_second() {
        return target_second;
    }

    public void setTarget_second(int target_second) {
        this.target_second = target_second;
    }

    public int getOnoff() {
        return onoff;
    }

    public void setOnoff(int onoff) {
        this.onoff = onoff;
    }
}
