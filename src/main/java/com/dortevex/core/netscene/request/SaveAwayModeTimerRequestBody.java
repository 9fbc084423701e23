/*
 * Request body that saves a device's away-mode schedule. It pairs the device id with one
 * AwayTimerOption and logs both at construction.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.AwayTimerOption;

public class SaveAwayModeTimerRequestBody {
    public String device_id;

    public AwayTimerOption away_timer;

    {
        away_timer = null;
        device_id = null;
    }

    public SaveAwayModeTimerRequestBody(String deviceId, AwayTimerOption awayTimer) {
        away_timer = awayTimer;
        device_id = deviceId;
        // The timer is stored by reference, not cloned, so later edits to it change this body too;
        // the log line uses the timer's own toString.
        LogUtil.d(this, "SaveAwayModeTimerRequestBody() deviceId = " + deviceId + "," + awayTimer);
    }
}
