/*
 * Stores five strings for one owner in Realm, with plain getters and setters.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * The owner of a device shared to the user (grant_by 1); kept in Realm.
 */
public class owner_info extends RealmObject {

    private String id;
    private String email;
    private String nick_name;
    private String avatar;
    /**
     * timezone is kept as text exactly as received, with no parsing or check.
     */
    private String timezone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
