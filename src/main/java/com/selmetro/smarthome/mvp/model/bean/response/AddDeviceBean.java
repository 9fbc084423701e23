/*
 * Wraps the DeviceBean returned after adding a device.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class AddDeviceBean {
    public DeviceBean device;

}
