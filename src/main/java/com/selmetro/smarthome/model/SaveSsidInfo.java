/*
 * Stores a saved Wi-Fi network as a Realm object keyed by ssid. The public getters and setters do
 * not touch fields directly; they go through the realmGet$ and realmSet$ methods of
 * SaveSsidInfoRealmProxyInterface, which in this class read and write the plain fields. Both
 * constructors set ifSavePassword to true before anything else.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.SaveSsidInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SaveSsidInfo extends RealmObject implements SaveSsidInfoRealmProxyInterface {
    boolean ifSavePassword;
    /**
     * ssid is the Realm primary key, so each stored record must have a distinct ssid.
     */
    @PrimaryKey
    String ssid;
    String passwd;
    int netType;
    String cryptType;

    /**
     * Realm needs a public no-argument constructor to create instances. This one still defaults
     * ifSavePassword to true.
     */
    public SaveSsidInfo() {
        realmSet$ifSavePassword(true);
    }

    /**
     * Sets every field through the realmSet$ methods, the same path the setters use, and forces
     * ifSavePassword to true.
     */
    public SaveSsidInfo(String ssid, String passwd, int netType, String cryptType) {
        realmSet$ifSavePassword(true);
        realmSet$ssid(ssid);
        realmSet$passwd(passwd);
        realmSet$netType(netType);
        realmSet$cryptType(cryptType);
    }

    /**
     * Reads each value through the realmGet$ methods rather than the fields, matching how the
     * getters read them.
     */
    @Override
    public String toString() {
        return "SaveSsidInfo{" +
                "ssid='" + realmGet$ssid() + '\'' +
                ", ifSavePassword=" + realmGet$ifSavePassword() +
                ", passwd='" + realmGet$passwd() + '\'' +
                ", netType=" + realmGet$netType() +
                ", cryptType='" + realmGet$cryptType() + '\'' +
                '}';
    }

    public boolean isIfSavePassword() {
        return realmGet$ifSavePassword();
    }

    public void setIfSavePassword(boolean ifSavePassword) {
        realmSet$ifSavePassword(ifSavePassword);
    }

    public void setSsid(String ssid) {
        realmSet$ssid(ssid);
    }

    public void setPasswd(String passwd) {
        realmSet$passwd(passwd);
    }

    public void setNetType(int netType) {
        realmSet$netType(netType);
    }

    public void setCryptType(String cryptType) {
        realmSet$cryptType(cryptType);
    }

    public String getSsid() {
        return realmGet$ssid();
    }

    public String getPasswd() {
        return realmGet$passwd();
    }

    public int getNetType() {
        return realmGet$netType();
    }

    public String getCryptType() {
        return realmGet$cryptType();
    }

    /**
     * Each realmGet$ and realmSet$ method here returns or assigns exactly one field. They are the
     * only code in this class that touches the fields.
     */
    @Override
    public String realmGet$cryptType() {
        return cryptType;
    }

    @Override
    public boolean realmGet$ifSavePassword() {
        return ifSavePassword;
    }

    @Override
    public int realmGet$netType() {
        return netType;
    }

    @Override
    public String realmGet$passwd() {
        return passwd;
    }

    @Override
    public String realmGet$ssid() {
        return ssid;
    }

    @Override
    public void realmSet$cryptType(String cryptType) {
        this.cryptType = cryptType;
    }

    @Override
    public void realmSet$ifSavePassword(boolean ifSavePassword) {
        this.ifSavePassword = ifSavePassword;
    }

    @Override
    public void realmSet$netType(int netType) {
        this.netType = netType;
    }

    @Override
    public void realmSet$passwd(String passwd) {
        this.passwd = passwd;
    }

    @Override
    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }
}
