/*
 * Handles a robovac model that extends RobovacT2251 directly, with G40 accessories, its own lazily
 * created status and controller types, and one extra status string for mode 17.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.accessories.g40.G40AccessoriesImpl;
import com.dortevex.lib_tuya.controller.RobovacT2270Controller;
import com.dortevex.lib_tuya.model.robovac.T2270RobovacStatus;

public class RobovacT2270 extends RobovacT2251 {

    public RobovacT2270(DeviceDetail device) {
        super(device);
        accessories = new G40AccessoriesImpl(this);
    }

    /**
     * Mode 17 returns the emptying string before any inherited check runs; every other code is
     * left to the inherited mapping.
     */
    @Override
    protected int getStatusStringResByMode(int mode) {
        switch (mode) {
            case 17:
                return R.string.robovac_status_emptying;
            default:
                return super.getStatusStringResByMode(mode);
        }

    }

    /**
     * Created on first use in the shared status field; the cast needs it to be a
     * T2270RobovacStatus.
     */
    @Override
    public T2270RobovacStatus getStatus() {
        if (status == null) {
            status = new T2270RobovacStatus();
        }
        return (T2270RobovacStatus) status;
    }

    @Override
    public RobovacT2270Controller getController() {
        if (controller == null) {
            controller = new RobovacT2270Controller(getId(), getProductCode());
        }
        return (RobovacT2270Controller) controller;
    }

}
