/*
 * Carries one plug's live reading as a mutable bean: device id, on/off value, current power,
 * today's runtime and Wi-Fi signal value. Each field has a getter and setter, and toString lists
 * them all.
 */
package com.selmetro.smarthome.model;

public class PlugStatus {

    String device_id;
    /**
     * Stored as a raw int. Nothing in this class checks it against OnOffOption's OFF and ON
     * constants.
     */
    int on_off;
    int current_power;
    int today_runtime;
    int wifi_rssi;

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    /**
     * Prints the fields in declaration order and quotes only device_id. A null id shows as 'null'.
     */
    @Override
    public String toString() {
        return "PlugStatus{" +
                "device_id='" + device_id + '\'' +
                ", on_off=" + on_off +
                ", current_power=" + current_power +
                ", today_runtime=" + today_runtime +
                ", wifi_rssi=" + wifi_rssi +
                '}';
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    public int getCurrent_power() {
        return current_power;
    }

    public void setCurrent_power(int current_power) {
        this.current_power = current_power;
    }

    public int getToday_runtime() {
        return today_runtime;
    }

    public void setToday_runtime(int today_runtime) {
        this.today_runtime = today_runtime;
    }
}
