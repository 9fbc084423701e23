/*
 * Declares String getters and setters for the stored fields group and group_id, using Realm's
 * realmGet$/realmSet$ naming.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.GroupV2. */
public interface com_dortevex_core2_storage_db_table_GroupV2RealmProxyInterface {
    public String realmGet$group();
    public String realmGet$group_id();
    public void realmSet$group(String value);
    public void realmSet$group_id(String value);
}
