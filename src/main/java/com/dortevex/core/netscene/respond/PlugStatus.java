/*
 * State snapshot of a plug with a Wi-Fi signal value and an on/off value, both raw ints with plain
 * getters and setters.
 */
package com.dortevex.core.netscene.respond;

public class PlugStatus {

    private int wifi_rssi;
    private int on_off;

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }
}
