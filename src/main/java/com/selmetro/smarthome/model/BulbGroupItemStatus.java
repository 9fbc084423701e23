/*
 * Mutable holder for one item of a bulb group: device and item ids, an int on/off value and an
 * online flag, with plain getters and setters.
 */
package com.selmetro.smarthome.model;

public class BulbGroupItemStatus {
    String device_id;
    String item_id;
    int onoff;
    boolean isOnline;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getOnoff() {
        return onoff;
    }

    public void setOnoff(int onoff) {
        this.onoff = onoff;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Named setOnline to pair with the boolean getter isOnline(), and it writes the isOnline
     * field.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * The debug text lists onoff, isOnline and device_id.
     */
    @Override
    public String
    toString() {
        return "BulbGroupItemStatus{" +
                "onoff=" + onoff +
                ", isOnline=" + isOnline +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
