/*
 * Plain data holder for one device's place in a group: its device and product identifiers, the
 * room it sits in, an alias and the group id, with matching getters and setters and a toString for
 * logging.
 */
package com.selmetro.smarthome.model;

public class GroupItem {

    /**
     * Fields are package-private, so other classes in this package can read or write them directly
     * without going through the accessors.
     */
    String device_id;

    String product_code;

    String room_name;

    String room_id;

    String alias_name;

    String group_id;


    /**
     * Each string field is wrapped in single quotes, and a null field prints as the text null, so
     * an unset room_id shows as room_id='null'.
     */
    @Override
    public String toString() {
        return "GroupItem{" +
                "device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", room_name='" + room_name + '\'' +
                ", room_id='" + room_id + '\'' +
                ", alias_name='" + alias_name + '\'' +
                ", group_id='" + group_id + '\'' +
                '}';
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


}
