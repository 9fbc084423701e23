/*
 * Holds one row of the schedule log list: type 0 is a title row that uses title, and type 1 is a
 * log row that uses logData.
 */
package com.dortevex.renvevik.robovac.schedule.model;

import com.dortevex.core.netscene.respond.TimerUpdateLogs;

public class ScheduleLogsItemModel
{
    public TimerUpdateLogs logData = null;
    public int type = 0;
    public String title = null;

    public ScheduleLogsItemModel(int type, String title, TimerUpdateLogs data){
        this.type = type;
        this.title = title;
        this.logData = data;
    }
}
