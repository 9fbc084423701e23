/*
 * Realm row storing a device as a string under its device id. Accessors route through
 * realmGet$/realmSet$, which a managed proxy overrides to use the database; an unmanaged instance
 * keeps the values in its own fields.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceV2 extends RealmObject implements com_dortevex_core2_storage_db_table_DeviceV2RealmProxyInterface {

    /**
     * Primary key: one row per device id, and copyToRealmOrUpdate with an existing id overwrites
     * the stored device string.
     */
    @PrimaryKey
    private String device_id;
    private String device;

    public String getDevice() {
        return realmGet$device();
    }

    public String getDevice_id() {
        return realmGet$device_id();
    }

    public void setDevice(String newValue) {
        realmSet$device(newValue);
    }

    public void setDevice_id(String newValue) {
        realmSet$device_id(newValue);
    }

    public DeviceV2() {
        // Realm injects its object context only when this runs inside a proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "DeviceV2{"
                + "device_id='" + realmGet$device_id() + '\''
                + ", device='" + realmGet$device() + '\''
                + '}';
    }

    public DeviceV2(DeviceV2 deviceV2) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both values are read through the source's accessors, giving an unmanaged copy detached
        // from any Realm.
        realmSet$device_id(deviceV2.realmGet$device_id());
        realmSet$device(deviceV2.realmGet$device());
    }


    @Override
    public String realmGet$device() {
        return device;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public void realmSet$device(String device) {
        this.device = device;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }
}
