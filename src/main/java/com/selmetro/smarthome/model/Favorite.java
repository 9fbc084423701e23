/*
 * Stores one saved lighting favorite as a Realm object keyed by its favorite id. It holds the
 * mode, on/off state, brightness, color temperature, RGB values, the creator and creation time,
 * and the id of the device it belongs to. Only setMode and setOn_off check their input, and both
 * throw IllegalArgumentException when it is out of range. The other setters accept any value.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * lightning favorite data model
 */

public class Favorite extends RealmObject {

    /**
     * Realm primary key, so each favorite id can appear only once among the stored rows.
     */
    @PrimaryKey
    private String id;//favoriteId
    private String name;
    private int mode;
    private int on_off;
    private int luminous;
    private int color_temp;
    /**
     * True when this favorite is the one currently in effect.
     */
    private boolean is_applied;    //if is cur mode
    private int red;
    private int green;
    private int blue;

    private String creator;
    private String creator_name;
    /**
     * Creation time is held as a long, unlike the int create_time in EufyWifiDevice.
     */
    private long create_time;

    private String device_id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Only 0, 1 and 2 are accepted; for example, 3 or -1 throws and leaves the stored mode
        // unchanged.
        if (mode < 0 || mode > 2) {
            throw new IllegalArgumentException("mode must bigger than or equal to zero  and less than or equal to two");
        }
        this.mode = mode;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        // Only 0 and 1 pass; any other value, such as 2, throws before the field is written.
        if (on_off != 0 && on_off != 1)
            throw new IllegalArgumentException("only the zero or one is validate");
        this.on_off = on_off;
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

    /**
     * Accessor for the is_applied flag, named without the usual get or is prefix.
     */
    public boolean is_applied() {
        return is_applied;
    }

    public void setIs_applied(boolean is_applied) {
        this.is_applied = is_applied;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }
}
