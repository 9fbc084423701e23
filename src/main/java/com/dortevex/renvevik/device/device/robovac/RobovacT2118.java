/*
 * Adds nothing to TuyaRobovac; the constructor just passes the device detail on.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class RobovacT2118 extends TuyaRobovac {

    public RobovacT2118(DeviceDetail deviceDetail) {
        super(deviceDetail);

    }

}
