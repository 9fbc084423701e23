/*
 * Persists the signed-in user as one Realm record keyed by user_id. It holds profile text, token
 * strings, a list of linked UserRouterSsid records and two guide flags. Each field has a realmGet$
 * and realmSet$ pair from the Realm proxy interface. Most fields also have a public getter and
 * setter that delegate to that pair instead of touching the field. nick_name, ssidRealmList and
 * ifShowFirstDeviceGuid are reached here only through their realmGet$ and realmSet$ pair.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user kept in Realm: ids, tokens, profile, timezone, routers and guide flags.
 */
public class RenveVikUserInfo extends RealmObject implements io.realm.RenveVikUserInfoRealmProxyInterface {

    /**
     * Both guide flags start false in a new unmanaged instance, as Java booleans do.
     */
    boolean ifShowFirstDeviceGuid;
    boolean ifShowDeviceControlGuide;
    /**
     * Realm keeps user_id unique across stored records. On a managed object, Realm rejects any
     * change to it after creation, so a different user needs a new record.
     */
    @PrimaryKey
    String user_id;
    String nick_name;
    String email;
    String avatar;
    /**
     * Holds links to UserRouterSsid records rather than copies of them.
     */
    RealmList<UserRouterSsid> ssidRealmList;
    /**
     * The tokens, login time, timezone and expires_in are all strings, so any arithmetic on
     * expires_in or last_login_time needs the caller to parse them first.
     */
    String access_token;
    String refresh_token;
    String last_login_time;
    String timezone;
    String expires_in;

    /**
     * On a managed object, Realm's proxy subclass overrides these pairs to use the database, while
     * the bodies here serve unmanaged instances.
     */
    @Override
    public boolean realmGet$ifShowFirstDeviceGuid() {
        return ifShowFirstDeviceGuid;
    }

    @Override
    public void realmSet$ifShowFirstDeviceGuid(boolean value) {
        ifShowFirstDeviceGuid = value;
    }

    @Override
    public boolean realmGet$ifShowDeviceControlGuide() {
        return ifShowDeviceControlGuide;
    }

    @Override
    public void realmSet$ifShowDeviceControlGuide(boolean value) {
        ifShowDeviceControlGuide = value;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(String value) {
        user_id = value;
    }

    @Override
    public String realmGet$nick_name() {
        return nick_name;
    }

    @Override
    public void realmSet$nick_name(String value) {
        nick_name = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        email = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        avatar = value;
    }

    @Override
    public RealmList<UserRouterSsid> realmGet$ssidRealmList() {
        return ssidRealmList;
    }

    @Override
    public void realmSet$ssidRealmList(RealmList<UserRouterSsid> value) {
        ssidRealmList = value;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public void realmSet$access_token(String value) {
        access_token = value;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public void realmSet$refresh_token(String value) {
        refresh_token = value;
    }

    @Override
    public String realmGet$last_login_time() {
        return last_login_time;
    }

    @Override
    public void realmSet$last_login_time(String value) {
        last_login_time = value;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String value) {
        timezone = value;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public void realmSet$expires_in(String value) {
        expires_in = value;
    }

    /**
     * The public accessors call the realm pair rather than the field. On a managed object, this
     * makes them reach the proxy override and the stored value instead of the plain field.
     */
    public boolean isIfShowDeviceControlGuide() {
        return realmGet$ifShowDeviceControlGuide();
    }

    public void setIfShowDeviceControlGuide(boolean ifShowDeviceControlGuide) {
        realmSet$ifShowDeviceControlGuide(ifShowDeviceControlGuide);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    /**
     * Goes through realmSet$user_id, so the primary key rule applies to this setter too.
     */
    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getAccess_token() {
        return realmGet$access_token();
    }

    public void setAccess_token(String access_token) {
        realmSet$access_token(access_token);
    }

    public String getRefresh_token() {
        return realmGet$refresh_token();
    }

    public void setRefresh_token(String refresh_token) {
        realmSet$refresh_token(refresh_token);
    }

    public String getLast_login_time() {
        return realmGet$last_login_time();
    }

    public void setLast_login_time(String last_login_time) {
        realmSet$last_login_time(last_login_time);
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public String getExpires_in() {
        return realmGet$expires_in();
    }

    public void setExpires_in(String expires_in) {
        realmSet$expires_in(expires_in);
    }
}
