/*
 * Pairs a device's details with the share record that concerns it.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class AcceptBean {

    public DeviceBean device_info;
    public DeviceShareBean device_share;

}
