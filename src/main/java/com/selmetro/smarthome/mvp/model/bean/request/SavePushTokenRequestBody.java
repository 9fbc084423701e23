/*
 * Push token payload; client_type starts at 2 unless the caller overwrites it.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class SavePushTokenRequestBody {

    public int client_type = 2;
    public String push_token;
    public String user_phone_type;
    public String user_phone_model;
    public String os_version;
}
