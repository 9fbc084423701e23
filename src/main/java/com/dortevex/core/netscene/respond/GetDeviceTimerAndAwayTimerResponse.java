/*
 * Response combining an away timer with the device's regular timer list, along with the device
 * timezone, a display string for the device time and an UpdateMsg. It holds the same fields as
 * GetDeviceTimerResponse plus away_timer, and toString prints every field followed by message and
 * res_code.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class GetDeviceTimerAndAwayTimerResponse extends BaseRespond {

    public AwayTimerOption away_timer = null;
    public String device_time_display = null;
    public String device_timezone = null;
    public ArrayList<TimerOptionWithUpdateMsg> timer_options = null;
    public UpdateMsg update_message = null;

    @Override
    public String toString() {
        return "GetDeviceTimerAndAwayTimerResponse{" +
                "away_timer=" + away_timer +
                ", device_time_display='" + device_time_display + '\'' +
                ", device_timezone='" + device_timezone + '\'' +
                ", timer_options=" + timer_options +
                ", update_message=" + update_message +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
