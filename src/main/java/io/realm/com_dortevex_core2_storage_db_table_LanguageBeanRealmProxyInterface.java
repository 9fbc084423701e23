/*
 * Declares accessor pairs for four String fields: deviceId, language, language_name and
 * product_code. Every realmGet$ has a realmSet$ that takes the same String type.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.LanguageBean. */
public interface com_dortevex_core2_storage_db_table_LanguageBeanRealmProxyInterface {
    public String realmGet$deviceId();
    public String realmGet$language();
    public String realmGet$language_name();
    public String realmGet$product_code();
    public void realmSet$deviceId(String value);
    public void realmSet$language(String value);
    public void realmSet$language_name(String value);
    public void realmSet$product_code(String value);
}
