/*
 * Declares accessor pairs for four stored fields: device, group and item_id as String, and
 * item_type as int. Each realmGet$ has a matching realmSet$ of the same type.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase. */
public interface com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxyInterface {
    public String realmGet$device();
    public String realmGet$group();
    public String realmGet$item_id();
    public int realmGet$item_type();
    public void realmSet$device(String value);
    public void realmSet$group(String value);
    public void realmSet$item_id(String value);
    public void realmSet$item_type(int value);
}
