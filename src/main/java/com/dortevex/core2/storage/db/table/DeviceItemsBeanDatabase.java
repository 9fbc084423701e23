/*
 * Realm row for one list item, keyed by item id, holding device and group strings plus an integer
 * item type. Every public accessor, toString and the copy constructor route through the
 * realmGet$/realmSet$ pairs. A managed Realm proxy overrides these to read and write the stored
 * row, while on an unmanaged object they touch only the fields below.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceItemsBeanDatabase extends RealmObject implements com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxyInterface {

    /**
     * Primary key: Realm keeps one row per item id, so writing with copyToRealmOrUpdate replaces
     * an existing item instead of adding another.
     */
    @PrimaryKey
    private String item_id;
    private String device;
    private String group;
    /**
     * Primitive, so it can never be null; an item saved without calling setItem_type stores 0.
     */
    private int item_type;

    public String getDevice() {
        return realmGet$device();
    }

    public String getGroup() {
        return realmGet$group();
    }

    public String getItem_id() {
        return realmGet$item_id();
    }

    public int getItem_type() {
        return realmGet$item_type();
    }

    public void setDevice(String device) {
        realmSet$device(device);
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public void setItem_id(String item_id) {
        realmSet$item_id(item_id);
    }

    public void setItem_type(int item_type) {
        realmSet$item_type(item_type);
    }

    public DeviceItemsBeanDatabase() {
        // An object made with new is not a proxy, so it skips injection and stays unmanaged until
        // copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "DeviceItemsBeanDatabase{"
                + "item_id='" + realmGet$item_id() + '\''
                + ", device=" + realmGet$device()
                + ", group=" + realmGet$group()
                + ", item_type=" + realmGet$item_type()
                + '}';
    }

    public DeviceItemsBeanDatabase(DeviceItemsBeanDatabase deviceItemsBeanDatabase) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // All four values are copied, including item_type, so the copy can be used after the
        // source's Realm closes.
        realmSet$item_id(deviceItemsBeanDatabase.realmGet$item_id());
        realmSet$device(deviceItemsBeanDatabase.realmGet$device());
        realmSet$group(deviceItemsBeanDatabase.realmGet$group());
        realmSet$item_type(deviceItemsBeanDatabase.realmGet$item_type());
    }


    @Override
    public String realmGet$device() {
        return device;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$item_id() {
        return item_id;
    }

    @Override
    public int realmGet$item_type() {
        return item_type;
    }

    @Override
    public void realmSet$device(String device) {
        this.device = device;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    @Override
    public void realmSet$item_id(String item_id) {
        this.item_id = item_id;
    }

    @Override
    public void realmSet$item_type(int item_type) {
        this.item_type = item_type;
    }
}
