/*
 * Mutable summary of a timer: id, enabled flag, schedule type, weekday and start time. It also
 * holds an optional light action, an optional plug on/off value and an optional
 * CountDownTimerStatus. The six-argument constructor fills only the basic schedule fields; the
 * three optional parts are attached afterwards through their setters.
 */
package com.selmetro.smarthome.model;

public class CurrentTimerInfo {
    String timer_id;
    boolean enabled;
    String schedule_type;
    int weekday;
    int start_hour;
    int start_minute;
    LightTimerAction lightTimerAction;
    /**
     * A boxed Integer, so null marks a missing plug value as distinct from 0; assigning a null
     * getIfPlugOn() result to an int throws NullPointerException.
     */
    Integer ifPlugOn;
    /**
     * Holds a reference, not a copy, so later changes to the same CountDownTimerStatus object show
     * through here.
     */
    CountDownTimerStatus countDownTimerStatus;

    @Override
    public String toString() {
        // Nested objects print through their own toString, and null parts print as null.
        return "CurrentTimerInfo{" +
                "timer_id='" + timer_id + '\'' +
                ", enabled=" + enabled +
                ", schedule_type='" + schedule_type + '\'' +
                ", weekday=" + weekday +
                ", start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", lightTimerAction=" + lightTimerAction +
                ", ifPlugOn=" + ifPlugOn +
                ", countDownTimerStatus=" + countDownTimerStatus +
                '}';
    }

    public CountDownTimerStatus getCountDownTimerStatus() {
        return countDownTimerStatus;
    }

    public void setCountDownTimerStatus(CountDownTimerStatus countDownTimerStatus) {
        this.countDownTimerStatus = countDownTimerStatus;
    }

    public Integer getIfPlugOn() {
        return ifPlugOn;
    }

    public void setIfPlugOn(Integer ifPlugOn) {
        this.ifPlugOn = ifPlugOn;
    }

    public LightTimerAction getLightTimerAction() {
        return lightTimerAction;
    }

    public void setLightTimerAction(LightTimerAction lightTimerAction) {
        this.lightTimerAction = lightTimerAction;
    }

    /**
     * lightTimerAction, ifPlugOn and countDownTimerStatus stay null after this constructor.
     */
    public CurrentTimerInfo(String timer_id, boolean enabled, String schedule_type, int weekday, int start_hour, int start_minute) {
        this.timer_id = timer_id;
        this.enabled = enabled;
        this.schedule_type = schedule_type;
        this.weekday = weekday;
        this.start_hour = start_hour;
        this.start_minute = start_minute;
    }

    /**
     * Leaves every field at its default: null references, 0 ints and false for enabled.
     */
    public CurrentTimerInfo() {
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

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public int getStart_minute() {
        return start_minute;
    }

    public void setStart_minute(int start_minute) {
        this.start_minute = start_minute;
    }
}
