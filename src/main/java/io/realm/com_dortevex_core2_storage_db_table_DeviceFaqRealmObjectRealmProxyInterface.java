/*
 * Declares String getters and setters for two stored fields, data and product_code, following
 * Realm's realmGet$ and realmSet$ naming.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.DeviceFaqRealmObject. */
public interface com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxyInterface {
    public String realmGet$data();
    public String realmGet$product_code();
    public void realmSet$data(String value);
    public void realmSet$product_code(String value);
}
