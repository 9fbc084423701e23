/*
 * Describes one network entry; only rssi is an int, while channel and the other fields stay
 * strings.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieWifiBean {
    public String bssid;
    public int rssi;
    public String extch;
    public String ssid;
    public String channel;
    public String ssid_backup;
    public String auth;
    public String encry;
}
