/*
 * Status snapshot of a light: per-mode status objects, the current mode, the on/off value and the
 * Wi-Fi signal strength, each behind a plain getter and setter. The class holds no logic, and
 * nothing here ties mode to which status object is set. Ints default to 0 and objects to null
 * until they are set.
 */
package com.dortevex.core.netscene.respond;

public class ColorLightStatus {
    private ColorModeStatus color_mode_status;
    private FlowModeStatus flow_mode_status;
    private int mode;
    private int on_off;
    private WhiteModeStatus white_mode_status;
    private int wifi_rssi;

    public ColorModeStatus getColor_mode_status() {
        return color_mode_status;
    }

    public void setColor_mode_status(ColorModeStatus color_mode_status) {
        this.color_mode_status = color_mode_status;
    }

    public FlowModeStatus getFlow_mode_status() {
        return flow_mode_status;
    }

    public void setFlow_mode_status(FlowModeStatus flow_mode_status) {
        this.flow_mode_status = flow_mode_status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }


    public WhiteModeStatus getWhite_mode_status() {
        return white_mode_status;
    }

    public void setWhite_mode_status(WhiteModeStatus white_mode_status) {
        this.white_mode_status = white_mode_status;
    }

    /**
     * Returned exactly as stored, with no unit conversion or range applied.
     */
    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }
}
