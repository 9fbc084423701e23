package com.dortevex.core.netscene.respond;

public class ConfigureDeviceBean extends BaseRespond {
    // The Wi-Fi signal the device reports and the device the cloud bound.
    private int wifi_rssi;
    private DeviceDetail device;

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public DeviceDetail getDevice() {
        return device;
    }
}
