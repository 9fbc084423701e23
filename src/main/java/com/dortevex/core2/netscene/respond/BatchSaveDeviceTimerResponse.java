/*
 * Response to a batch save of device timers. It returns each timer option with its update message
 * in timer_options, next to the inherited message and res_code.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.ArrayList;

public class BatchSaveDeviceTimerResponse extends BaseRespond {

    public ArrayList<TimerOptionWithUpdateMsg> timer_options;

    /**
     * timer_options stays null until something fills it.
     */
    public BatchSaveDeviceTimerResponse() {
        timer_options = null;
    }

    @Override
    public String toString() {
        return "BatchSaveDeviceTimerResponse{" +
                ", timer_options=" + timer_options +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
