package com.dortevex.core.netscene.respond.tuya;

import java.util.Map;

/**
 * A single timer of a schedule group, with its configuration and the
 * status that can be toggled.
 *
 */

public class TuyaScheduleTimer {
    public String date;
    /**
     * Values are typed Object, so callers must cast them to the type they expect for each code.
     */
    public Map<String, Object> dps;//key:code value：状态
    public String groupOrder;
    public String loops;//周重复
    public String timezoneId;//时区
    public String time;//时间
    public String timerId;//定时器id
    /**
     * Defaults to 0 when not assigned.
     */
    public int status;//状态

    @Override
    public String toString() {
        return "TuyaScheduleTimer{" +
                "date='" + date + '\'' +
                ", groupOrder='" + groupOrder + '\'' +
                ", dps=" + dps +
                ", loops='" + loops + '\'' +
                ", timezoneId='" + timezoneId + '\'' +
                ", time='" + time + '\'' +
                ", timerId='" + timerId + '\'' +
                ", status=" + status +
                '}';
    }
}
