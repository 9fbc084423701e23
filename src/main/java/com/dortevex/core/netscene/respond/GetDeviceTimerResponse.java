/*
 * Response holding a device's timer list together with its timezone, a display string for its time
 * and an UpdateMsg. toString quotes update_message the way it quotes the strings and prints it
 * before timer_options, so the output order differs from the field order.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class GetDeviceTimerResponse extends BaseRespond {

    public String device_time_display = null;
    public String device_timezone = null;
    public ArrayList<TimerOptionWithUpdateMsg> timer_options = null;
    public UpdateMsg update_message = null;

    @Override
    public String toString() {
        return "GetDeviceTimerResponse{" +
                "device_time_display='" + device_time_display + '\'' +
                ", device_timezone='" + device_timezone + '\'' +
                ", update_message='" + update_message + '\'' +
                ", timer_options=" + timer_options +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
