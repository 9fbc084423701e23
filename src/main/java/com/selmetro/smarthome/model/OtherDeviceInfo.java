/*
 * Holds nine string fields of a device owned by another user, with plain getters and setters and
 * no checks. Every field starts null until set.
 */
package com.selmetro.smarthome.model;

/**
 * A device found on the LAN that belongs to another user.
 */
public class OtherDeviceInfo {

    /**
     * id and wifi_mac are kept separately and nothing here ties one to the other, so a lookup must
     * choose which of the two it compares.
     */
    private String id;
    private String name;
    /**
     * name and alias_name are both kept. This class applies no fallback from one to the other, so
     * a display that wants one when the other is null must do it itself.
     */
    private String alias_name;
    private String product_code;
    private String product_name;
    private String user_id;
    private String user_name;
    private String wifi_mac;
    private String software_version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

}
