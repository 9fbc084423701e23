/*
 * Stores one group member in Realm as six strings with plain getters and setters.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * One device in a light group (group, device, item and room ids, names); kept in Realm.
 */
public class group_item extends RealmObject {

    /**
     * group_id repeats the owning group's id. The setter does not touch the group, so the code
     * that builds them must keep the two equal.
     */
    private String group_id;
    private String item_id;
    private String device_id;
    private String alias_name;
    /**
     * room_id and room_name are copies, so renaming a room does not change them here.
     */
    private String room_id;
    private String room_name;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

}
