/*
 * Declares accessor pairs for eleven String fields of a stored user record, from avatar and
 * country to timezone and unit_height, in Realm's realmGet$/realmSet$ form. The getters come
 * first, and the setters follow in the same alphabetical order. Every field has both a getter and
 * a setter, so adding a field means adding one of each.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.storage.db.table.UserBean. */
public interface com_dortevex_core2_storage_db_table_UserBeanRealmProxyInterface {
    public String realmGet$avatar();
    public String realmGet$country();
    public String realmGet$email();
    public String realmGet$id();
    public String realmGet$mobile();
    public String realmGet$nick_name();
    public String realmGet$phone_code();
    public String realmGet$registered_region();
    public String realmGet$request_host();
    public String realmGet$timezone();
    public String realmGet$unit_height();
    public void realmSet$avatar(String value);
    public void realmSet$country(String value);
    public void realmSet$email(String value);
    public void realmSet$id(String value);
    public void realmSet$mobile(String value);
    public void realmSet$nick_name(String value);
    public void realmSet$phone_code(String value);
    public void realmSet$registered_region(String value);
    public void realmSet$request_host(String value);
    public void realmSet$timezone(String value);
    public void realmSet$unit_height(String value);
}
