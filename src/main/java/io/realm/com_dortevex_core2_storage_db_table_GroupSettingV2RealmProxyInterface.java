/*
 * Declares String accessors for two stored fields, group_id and group_setting; each realmGet$ has
 * a matching realmSet$.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.GroupSettingV2. */
public interface com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxyInterface {
    public String realmGet$group_id();
    public String realmGet$group_setting();
    public void realmSet$group_id(String value);
    public void realmSet$group_setting(String value);
}
