/*
 * Body pairing a device id with an away-mode timer option.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.AwayTimerOption;

public class SaveAwayModeTimerRequestBody {

    public AwayTimerOption away_timer = null;
    public String device_id = null;

    public SaveAwayModeTimerRequestBody(String deviceId, AwayTimerOption awayTimer) {
        this.away_timer = awayTimer;
        this.device_id = deviceId;
        // Logs on every construction; a null awayTimer is printed as "null" by the string
        // concatenation.
        LogUtil.d(this, "SaveAwayModeTimerRequestBody() deviceId = " + deviceId + "," + awayTimer);
    }
}
