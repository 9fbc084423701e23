/*
 * Declares paired String getters and setters for eleven fields of a user record: avatar, email,
 * id, nick_name, timezone, mobile, registered_region, request_host, unit_height, country and
 * phone_code. The interface holds no state and fixes no call order, so any accessor may be called
 * at any time. An implementing class supplies the storage behind each pair.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core.storage.db.table.UserBean. */
public interface com_dortevex_core_storage_db_table_UserBeanRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$nick_name();
    public void realmSet$nick_name(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$registered_region();
    public void realmSet$registered_region(String value);
    public String realmGet$request_host();
    public void realmSet$request_host(String value);
    public String realmGet$unit_height();
    public void realmSet$unit_height(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone_code();
    public void realmSet$phone_code(String value);
}
