/*
 * Stores one setting in Realm with plain getters and setters.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * A bulb's default setting (brightness and colour temperature); kept in Realm.
 */
public class setting extends RealmObject {

    private String id;
    /**
     * device_id repeats the device's id by hand; no Realm link ties this record to a device.
     */
    private String device_id;
    private boolean is_default;
    /**
     * Setters clamp nothing, so luminous and color_temp hold whatever ints the caller passes. A
     * fresh instance holds 0 for both, with is_default false.
     */
    private int luminous;
    private int color_temp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public int getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

}
