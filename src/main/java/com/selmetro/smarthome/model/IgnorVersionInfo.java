/*
 * Realm-persisted record that ties a device, a product code and a user to a firmware version
 * string, with an ifIgnore flag.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IgnorVersionInfo extends RealmObject {

    String device_id;

    String product_code;

    /**
     * Set to false both here and again in the constructor, so a new record is not marked ignored
     * until setIfIgnore(true) is called.
     */
    boolean ifIgnore =false;

    /**
     * The primary key is the version string, not the device, so only one record can exist for each
     * version value across all devices and users.
     */
    @PrimaryKey
    String curIgnoredFmVersion;

    String user_id;



    /**
     * Realm needs this public no-argument constructor to create instances when it reads rows.
     */
    public IgnorVersionInfo() {
        this.ifIgnore = false;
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

    public boolean isIfIgnore() {
        return ifIgnore;
    }

    public void setIfIgnore(boolean ifIgnore) {
        this.ifIgnore = ifIgnore;
    }

    public String getCurIgnoredFmVersion() {
        return curIgnoredFmVersion;
    }

    public void setCurIgnoredFmVersion(String curIgnoredFmVersion) {
        this.curIgnoredFmVersion = curIgnoredFmVersion;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "IgnorVersionInfo{" +
                "device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", ifIgnore=" + ifIgnore +
                ", curIgnoredFmVersion='" + curIgnoredFmVersion + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
