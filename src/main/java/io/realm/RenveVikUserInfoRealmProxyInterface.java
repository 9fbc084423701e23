/*
 * Getter and setter pairs for each persisted field of a user record, through which Realm reads and
 * writes the stored values. Two primitive boolean flags come first, then string fields, one list
 * of linked UserRouterSsid objects, and further strings. On a managed object, setters need a write
 * transaction.
 */
package io.realm;

import com.selmetro.smarthome.model.UserRouterSsid;

public interface RenveVikUserInfoRealmProxyInterface {
    /**
     * Both flags are primitive and read as false until set.
     */
    public boolean realmGet$ifShowFirstDeviceGuid();
    public void realmSet$ifShowFirstDeviceGuid(boolean value);

    public boolean realmGet$ifShowDeviceControlGuide();
    public void realmSet$ifShowDeviceControlGuide(boolean value);

    public String realmGet$user_id();
    public void realmSet$user_id(String value);

    public String realmGet$nick_name();
    public void realmSet$nick_name(String value);

    public String realmGet$email();
    public void realmSet$email(String value);

    public String realmGet$avatar();
    public void realmSet$avatar(String value);

    /**
     * Returns a RealmList of linked UserRouterSsid records that are stored objects in their own
     * right. On a managed object, the list must be changed inside a write transaction.
     */
    public RealmList<UserRouterSsid> realmGet$ssidRealmList();
    public void realmSet$ssidRealmList(RealmList<UserRouterSsid> value);

    public String realmGet$access_token();
    public void realmSet$access_token(String value);

    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);

    public String realmGet$last_login_time();
    public void realmSet$last_login_time(String value);

    public String realmGet$timezone();
    public void realmSet$timezone(String value);

    /**
     * expires_in and last_login_time are kept as String, so any numeric or time use needs parsing
     * by the caller.
     */
    public String realmGet$expires_in();
    public void realmSet$expires_in(String value);
}
