/*
 * Plain holder for one user's id, email, nick name and time zone; each getter returns the field as
 * last set, with no checks, so any may be null until it is set.
 */
package com.selmetro.smarthome.ui.device.tuya_process.bean;

/** A user as the cloud's user/info look-up answers (the share screens take the id). */
public class RenveVikUserBean {
    private String id;
    private String email;
    private String nick_name;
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

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
