/*
 * Realm-stored record holding one device's global configuration string, keyed by the device uid.
 * The public getters, setters and toString all call the realmGet$/realmSet$ accessors instead of
 * touching the fields. When Realm manages the object, its proxy overrides those accessors to read
 * and write the stored row, and direct field access would see only the unmanaged values.
 */
package com.selmetro.smarthome.model;

import io.realm.DeviceGlobalConfigRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用于保存每个设备的全局配置
 */

public class DeviceGlobalConfig extends RealmObject implements DeviceGlobalConfigRealmProxyInterface {

    /**
     * Primary key, so Realm holds at most one config per uid.
     */
    @PrimaryKey
    String uid;// 设备id
    String global_config;// 设备的全局配置

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getGlobal_config() {
        return realmGet$global_config();
    }

    public void setGlobal_config(String global_config) {
        realmSet$global_config(global_config);
    }

    @Override
    public String toString() {
        return "DeviceGlobalConfig{" +
                "uid='" + realmGet$uid() + '\'' +
                ", global_config='" + realmGet$global_config() + '\'' +
                '}';
    }

    @Override
    public String realmGet$global_config() {
        return global_config;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$global_config(String global_config) {
        this.global_config = global_config;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
