/*
 * Declares String getters and setters for two stored fields, device and device_id, in Realm's
 * realmGet$/realmSet$ form.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.DeviceV2. */
public interface com_dortevex_core2_storage_db_table_DeviceV2RealmProxyInterface {
    public String realmGet$device();
    public String realmGet$device_id();
    public void realmSet$device(String value);
    public void realmSet$device_id(String value);
}
