/*
 * Request body that saves a device's timers in one call, holding the device id and the caller's
 * list of timer options by reference.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;

import java.util.ArrayList;

public class SaveDeviceTimerRequestBody {
    public String device_id;
    public ArrayList<TimerOptionWithUpdateMsg> timer_options;

    {
        device_id = null;
        timer_options = null;
    }

    public SaveDeviceTimerRequestBody(String deviceId, ArrayList<TimerOptionWithUpdateMsg> arrayList) {
        device_id = deviceId;
        timer_options = arrayList;
    }
}
