/*
 * Declares the get and set accessors for the one String field, product_appliances, in Realm's
 * realmGet$/realmSet$ form.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBeanNew. */
public interface com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanNewRealmProxyInterface {
    public String realmGet$product_appliances();
    public void realmSet$product_appliances(String value);
}
