/*
 * RobovacT2190 variant with its own controller and status types. A G10 accessories object replaces
 * the L70 one the parent constructor sets. Starting or resuming follows the same paused check as
 * the parent.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.accessories.g10.G10AccessoriesImpl;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.RobovacT2150Controller;
import com.dortevex.lib_tuya.model.robovac.T2150RobovacStatus;

public class RobovacT2150 extends RobovacT2190 {
    public RobovacT2150(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // Replaces the L70 accessories object assigned by the parent constructor.
        accessories = new G10AccessoriesImpl(this);
    }

    public RobovacT2150(DeviceDetail deviceDetail, boolean init) {
        super(deviceDetail, init);
        accessories = new G10AccessoriesImpl(this);
    }

    @Override
    public void startOrPause(boolean trigger, ICmdCallback callback) {
        // A start on a robot that is not paused plays; a start while paused, or any stop, goes
        // through continue-or-pause.
        if (trigger && !isPaused()) {
            getController().playOrPause(true, callback);
        } else {
            getController().continuetOrPause(trigger, callback);
        }
    }

    @Override
    public RobovacT2150Controller getController() {
        // Because this override is used from the Tuya field initialiser during construction, it
        // decides the controller type for the whole object.
        if (controller == null) {
            controller = new RobovacT2150Controller(getId(), getProductCode());
        }
        return (RobovacT2150Controller) controller;
    }

    @Override
    public T2150RobovacStatus getStatus() {
        if (status == null) {
            status = new T2150RobovacStatus();
        }
        return (T2150RobovacStatus) status;
    }

    public boolean isAutoReturnClean2() {
        // Reads the auto-return-clean flag straight from the T2150 status.
        return getStatus().isAutoReturnClean();
    }
}
