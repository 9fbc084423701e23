/*
 * Carries one schedule as separate hour and minute ints beside a hasData flag, with no logic of
 * its own.
 */
package com.selmetro.smarthome.model;

/**
 * The next schedule of a device: whether there is one, its type, start and end time.
 */
public class DeviceScheduleTimerInfo {

    /**
     * A fresh instance has hasData false and every time field at 0, which would read as 0:00 to
     * 0:00, so callers should test hasData before using the times.
     */
    private boolean hasData;
    private int type;
    /**
     * Setters store any int as given; nothing here checks that hours lie in 0 to 23 or minutes in
     * 0 to 59.
     */
    private int start_hour;
    private int start_minute;
    private int end_hour;
    private int end_minute;

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public int getEnd_minute() {
        return end_minute;
    }

    public void setEnd_minute(int end_minute) {
        this.end_minute = end_minute;
    }

}
