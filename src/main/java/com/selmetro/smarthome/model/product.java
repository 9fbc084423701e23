/*
 * Stores a product in Realm as plain fields with getters and setters, plus pcture, a list of links
 * to picture records. A group links to one of these records through its product field.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A device's or group's product as the cloud lists it; kept in Realm.
 */
public class product extends RealmObject {

    private String id;
    private String name;
    private String icon_url;
    private String category;
    private String appliance;
    /**
     * connect_type is a bare int with no named constants here. shortcut starts false in a new
     * unmanaged instance.
     */
    private int connect_type;
    private boolean shortcut;
    /**
     * The list is named pcture, and its accessors are getPcture and setPcture. Renaming the field
     * means renaming both accessors.
     */
    private RealmList<picture> pcture;
    private String description;
    private String product_code;
    /**
     * create_time and update_time are strings here, while room keeps create_time as a long and
     * group keeps it as an int. Comparing times across these models therefore needs conversion.
     */
    private String create_time;
    private String update_time;
    /**
     * sn_code and specification are stored as received, with no format check.
     */
    private String sn_code;
    private String specification;
    /**
     * Kept as plain text; nothing here checks it against any ssid.
     */
    private String wifi_ssid_prefix;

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

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppliance() {
        return appliance;
    }

    public void setAppliance(String appliance) {
        this.appliance = appliance;
    }

    public int getConnect_type() {
        return connect_type;
    }

    public void setConnect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    public boolean isShortcut() {
        return shortcut;
    }

    public void setShortcut(boolean shortcut) {
        this.shortcut = shortcut;
    }

    public RealmList<picture> getPcture() {
        return pcture;
    }

    public void setPcture(RealmList<picture> pcture) {
        this.pcture = pcture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getSn_code() {
        return sn_code;
    }

    public void setSn_code(String sn_code) {
        this.sn_code = sn_code;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getWifi_ssid_prefix() {
        return wifi_ssid_prefix;
    }

    public void setWifi_ssid_prefix(String wifi_ssid_prefix) {
        this.wifi_ssid_prefix = wifi_ssid_prefix;
    }

}
