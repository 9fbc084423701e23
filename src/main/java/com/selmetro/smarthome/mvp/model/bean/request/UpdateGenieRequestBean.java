package com.selmetro.smarthome.mvp.model.bean.request;

/**
 * Every field is a String, room_id and language included, and all start null.
 */
public class UpdateGenieRequestBean {

    public String alias_name;
    public String room_id;
    public String device_id;
    public String language;
}
