/*
 * Stores a router's SSID, MAC address and password for a user in Realm, along with a flag saying
 * whether the password should be kept.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * No field is a primary key, so Realm allows several rows with the same userId and ssid. A lookup
 * has to filter and then choose among the matches.
 */
public class UserRouterSsid  extends RealmObject {

    String userId;

    String ssid;
    String mac;
    String password;

    /**
     * Defaults to false. The class stores whatever password it is given, whatever this flag says,
     * so acting on the flag is left to the callers.
     */
    boolean ifSavePassword;

    @Override
    public String toString() {
        return "UserRouterSsid{" +
                "userId='" + userId + '\'' +
                ", ssid='" + ssid + '\'' +
                ", mac='" + mac + '\'' +
                ", password='" + password + '\'' +
                ", ifSavePassword=" + ifSavePassword +
                '}';
    }

    /**
     * Realm needs this no-argument constructor so it can create instances itself.
     */
    public UserRouterSsid() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isIfSavePassword() {
        return ifSavePassword;
    }

    public void setIfSavePassword(boolean ifSavePassword) {
        this.ifSavePassword = ifSavePassword;
    }

    /**
     * Sets all five fields at once, for building a row before it is stored.
     */
    public UserRouterSsid(String userId, String ssid, String mac, String password, boolean ifSavePassword) {
        this.userId = userId;
        this.ssid = ssid;
        this.mac = mac;
        this.password = password;
        this.ifSavePassword = ifSavePassword;
    }
}
