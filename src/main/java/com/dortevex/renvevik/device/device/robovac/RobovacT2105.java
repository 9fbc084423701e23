/*
 * Adds nothing to AnkerRobovac; the constructor just passes the device detail on.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class RobovacT2105 extends AnkerRobovac {
    public RobovacT2105(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }
}
