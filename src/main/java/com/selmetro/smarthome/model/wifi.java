package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * A device's Wi-Fi details from the device list (mac, ssid, LAN ip); kept in Realm.
 */
public class wifi extends RealmObject {

    private String mac;
    private String wifi_ssid;
    private String ip;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

}
