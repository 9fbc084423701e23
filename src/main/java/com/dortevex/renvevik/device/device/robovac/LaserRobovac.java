/*
 * Marks a robot vacuum with a laser sensor while adding no behaviour of its own; both constructors
 * pass their arguments straight to TuyaRobovac.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;

/**
 * 有 Laser 雷达的扫地机。
 */
public class LaserRobovac extends TuyaRobovac {

    public LaserRobovac(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }

    /**
     * Forwards the tuyaSupport flag, whose handling lies entirely in the parent constructor.
     */
    public LaserRobovac(DeviceDetail deviceDetail, boolean tuyaSupport) {
        super(deviceDetail, tuyaSupport);
    }

}
