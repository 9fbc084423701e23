/*
 * Payload of public string fields that describes a device being added and its Wi-Fi connection.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class AddDeviceRequestBody {
    public String device_key;
    public String lan_ip_addr;
    public String mac_address;
    public String wifi_mac_address;
    public String wifi_ssid;

}
