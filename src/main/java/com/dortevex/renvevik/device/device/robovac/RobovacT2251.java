/*
 * RobovacT2150 variant with G30 accessories and its own controller and status types. It adds
 * read-outs for do-not-disturb and log upload. It also turns off the standby label while charging.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.accessories.g30.G30AccessoriesImpl;
import com.dortevex.lib_tuya.controller.RobovacT2251Controller;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

public class RobovacT2251 extends RobovacT2150 {
    public RobovacT2251(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // Replaces the G10 accessories object set by RobovacT2150.
        accessories = new G30AccessoriesImpl(this);
    }

    public RobovacT2251(DeviceDetail deviceDetail, boolean init) {
        super(deviceDetail, init);
        accessories = new G30AccessoriesImpl(this);
    }

    public boolean isDoNotDisturbOpen() {
        return getStatus().doNotDisturbToggleOpen();
    }

    @Override
    public RobovacT2251Controller getController() {
        if (controller == null) {
            controller = new RobovacT2251Controller(getId(), getProductCode());
        }
        return (RobovacT2251Controller) controller;
    }

    public String getDoNotDisturbText() {
        return getStatus().getDoNotDistrubStr();
    }

    @Override
    public T2251RobovacStatus getStatus() {
        if (status == null) {
            status = new T2251RobovacStatus();
        }
        return (T2251RobovacStatus) status;
    }

    public boolean supportsUploadLog() {
        T2251RobovacStatus status = getStatus();
        // True only when the status reports the upload-log function.
        return status != null && status.hasUploadLogFunc();
    }

    public boolean isDoNotDisturb() {
        return getStatus().isDoNotDistrub();
    }

    public boolean isUploadingLog() {
        T2251RobovacStatus status = getStatus();
        return status != null && status.isUploadLog();
    }

    @Override
    public boolean ifNeedChangeToStandbyWhenCharging() {
        // With false, a charging robot is labelled charging at any battery level, 100 percent
        // included.
        return false;
    }
}
