/*
 * Holds the controller of the currently selected robovac in a lazily created singleton, so other
 * screens can reach it and its DeviceBean. It stays null until setRobovacTuyaController is called.
 */
package com.selmetro.smarthome.ui.device.tuya_process.control;

import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaDeviceSkeleton {
    static TuyaDeviceSkeleton tuyaDeviceSkeleton;

    public static TuyaDeviceSkeleton getInstance() {
        if (tuyaDeviceSkeleton == null) {
            tuyaDeviceSkeleton = new TuyaDeviceSkeleton();
        }
        return tuyaDeviceSkeleton;
    }

    public void setRobovacTuyaController(TuyaBaseController robovacTuyaController) {
        this.robovacTuyaController = robovacTuyaController;
    }

    private TuyaBaseController robovacTuyaController;

    public TuyaBaseController getCurRobovacTuyaController() {
        return robovacTuyaController;
    }

    /**
     * Returns null while no controller is set, instead of throwing.
     */
    public DeviceBean getDeviceBean() {
        if (robovacTuyaController == null)
            return null;
        return robovacTuyaController.getDeviceBean();
    }

}
