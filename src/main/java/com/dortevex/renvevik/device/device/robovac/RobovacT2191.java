/*
 * Adds nothing to RobovacT2190; its constructor runs no refresh at creation.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class RobovacT2191 extends RobovacT2190 {
    public RobovacT2191(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }
}
