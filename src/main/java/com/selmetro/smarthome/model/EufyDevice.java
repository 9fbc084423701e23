/*
 * Stores a device as seven string fields in Realm. Each field is reached through a realmGet$ and
 * realmSet$ pair that the Realm proxy interface declares.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;

/**
 * A device record kept in Realm (mac, name, model, type, use scene, room, key code).
 */
public class EufyDevice extends RealmObject implements io.realm.EufyDeviceRealmProxyInterface {

    String deviceMac;
    String deviceName;
    String deviceModel;
    String deviceType;
    String deviceUseScene;
    String roomName;
    String deviceKeyCode;

    /**
     * On a managed object, Realm's proxy subclass overrides these pairs to read and write the
     * database; the bodies here serve unmanaged objects before they are copied into Realm.
     */
    @Override
    public String realmGet$deviceMac() {
        return deviceMac;
    }

    @Override
    public void realmSet$deviceMac(String value) {
        deviceMac = value;
    }

    @Override
    public String realmGet$deviceName() {
        return deviceName;
    }

    @Override
    public void realmSet$deviceName(String value) {
        deviceName = value;
    }

    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public void realmSet$deviceModel(String value) {
        deviceModel = value;
    }

    @Override
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$deviceType(String value) {
        deviceType = value;
    }

    @Override
    public String realmGet$deviceUseScene() {
        return deviceUseScene;
    }

    @Override
    public void realmSet$deviceUseScene(String value) {
        deviceUseScene = value;
    }

    @Override
    public String realmGet$roomName() {
        return roomName;
    }

    @Override
    public void realmSet$roomName(String value) {
        roomName = value;
    }

    @Override
    public String realmGet$deviceKeyCode() {
        return deviceKeyCode;
    }

    @Override
    public void realmSet$deviceKeyCode(String value) {
        deviceKeyCode = value;
    }
}
