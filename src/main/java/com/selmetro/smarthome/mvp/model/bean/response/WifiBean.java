/*
 * Holds the Wi-Fi MAC address string that is nested under DeviceBean.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class WifiBean {
    public String mac;

}
