/*
 * Realm-persisted pairing of a language value with its language_name, optionally tagged with the
 * deviceId and product_code it belongs to.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

public class LanguageBean extends RealmObject {

    /**
     * Realm requires this public no-argument constructor.
     */
    public LanguageBean() {
    }

    /**
     * Sets only language and language_name; deviceId and product_code stay null until their
     * setters are called.
     */
    public LanguageBean(String language, String language_name) {
        this.language = language;
        this.language_name = language_name;

    }

    /**
     * No field is marked as a primary key, so several rows with the same language can be stored
     * side by side.
     */
    private String language;
    private String language_name;

    private String deviceId;

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    private String product_code;


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public String toString() {
        return "LanguageBean{" +
                "language='" + language + '\'' +
                ", language_name='" + language_name + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", product_code='" + product_code + '\'' +
                '}';
    }

}
