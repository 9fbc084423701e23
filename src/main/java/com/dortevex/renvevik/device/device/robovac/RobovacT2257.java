/*
 * Keeps RobovacT2150 behaviour and only reports that the robot need not change to standby while
 * charging.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class RobovacT2257 extends RobovacT2150 {

    public RobovacT2257(DeviceDetail device) {
        super(device);

    }

    @Override
    public boolean ifNeedChangeToStandbyWhenCharging() {
        return false;
    }
}
