/*
 * State snapshot of a light holding a Wi-Fi signal value, on/off, colour temperature, brightness
 * and mode, all as ints with plain getters and setters.
 */
package com.dortevex.core.netscene.respond;

public class LightStatus {

    private int wifi_rssi;
    /**
     * Kept as a raw int; nothing here checks it against OnOffOption.ON or OFF.
     */
    private int on_off;
    private int color_temp;
    private int luminous;
    private int mode;

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public int getOn_off() {
        return on_off;
    }

    public int getColor_temp() {
        return color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public int getMode() {
        return mode;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
