/*
 * Response to a batch timer save, holding the returned timer options alongside the base message
 * and result code.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class BatchSaveDeviceTimerResponse extends BaseRespond{
    public ArrayList<TimerOptionWithUpdateMsg> timer_options;

    {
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
