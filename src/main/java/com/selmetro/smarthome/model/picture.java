package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * A product picture as the device list gives it (code, url, description); kept in Realm.
 */
public class picture extends RealmObject {

    private String code;
    private String url;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
