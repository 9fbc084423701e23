/*
 * Bluetooth details of a device: a Bluetooth MAC, a name and a standard MAC.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class BlueToothBean {
    public String ble_mac;
    public String name;
    public String std_mac;

}
