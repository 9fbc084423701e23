/*
 * Declares accessor pairs for five stored fields: cryptType, passwd and ssid as String,
 * ifSavePassword as boolean and netType as int. Each getter has a setter that takes the same type
 * as its getter returns.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.SaveSsidInfoV2. */
public interface com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxyInterface {
    public String realmGet$cryptType();
    public boolean realmGet$ifSavePassword();
    public int realmGet$netType();
    public String realmGet$passwd();
    public String realmGet$ssid();
    public void realmSet$cryptType(String value);
    public void realmSet$ifSavePassword(boolean value);
    public void realmSet$netType(int value);
    public void realmSet$passwd(String value);
    public void realmSet$ssid(String value);
}
