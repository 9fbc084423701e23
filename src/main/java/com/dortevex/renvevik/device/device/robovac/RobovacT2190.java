/*
 * Tuya robovac with its own controller and status types and an L70 accessories object. Consumable
 * times are stored in the status in seconds and returned here as whole hours. Start, continue and
 * pause choose the controller call from the trigger and from whether the robot is paused.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.accessories.l70.L70AccessoriesImpl;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;
import com.dortevex.lib_tuya.controller.RobovacMapController;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.T2190RobovacStatus;

public class RobovacT2190 extends TuyaRobovac {
    public RobovacT2190(DeviceDetail deviceDetail) {
        super(deviceDetail);
        accessories = new L70AccessoriesImpl(this);
    }

    public RobovacT2190(DeviceDetail deviceDetail, boolean init) {
        // With init set, the refresh runs in the Tuya constructor before accessories is assigned
        // here.
        super(deviceDetail, init);
        accessories = new L70AccessoriesImpl(this);
    }

    public int getMainBrushTime() {
        // Integer division drops the remainder; for example, 7199 seconds gives 1 hour.
        return getStatus().getMainBshtmTime() / 3600;
    }

    public int getSideBrushTime() {
        return getStatus().getSideBshtm() / 3600;
    }

    public int getFilterTime() {
        return getStatus().getFiletrTime() / 3600;
    }

    public int getSensorTime2() {
        return getStatus().getSensorTime() / 3600;
    }

    public boolean isUpdatable() {
        return getStatus().canUpdate();
    }

    @Override
    public boolean hasWorkingDevice() {
        // Stricter than TuyaRobovac: a turned-on robot that is paused does not count as working.
        return isAvailable() && getStatus().isTurnOn() && !isPaused();
    }

    @Override
    public void startOrPause(boolean trigger, ICmdCallback callback) {
        // A start on a robot that is not paused calls playOrPause(true); a start while paused
        // resumes, and a stop pauses, through continuetOrPause. This path adds no action-timing
        // callback.
        if (trigger && !isPaused()) {
            getController().playOrPause(true, callback);
        } else {
            getController().continuetOrPause(trigger, callback);
        }
    }

    public void continueOrPause(boolean trigger, ICmdCallback callback) {
        // Wraps the callback with the label Continue or Pause before sending.
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback(trigger ? "Continue" : "Pause", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);

        getController().continuetOrPause(trigger, gaActionCallback);
    }

    @Override
    public RobovacMapController getController() {
        if (controller == null) {
            // Created once with this device's id and product code.
            controller = new RobovacT2190Controller(getId(), getProductCode());
        }
        return (RobovacT2190Controller) controller;
    }

    @Override
    public T2190RobovacStatus getStatus() {
        if (status == null) {
            status = new T2190RobovacStatus();
        }
        return (T2190RobovacStatus) status;
    }
}
