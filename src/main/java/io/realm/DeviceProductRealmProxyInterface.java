/*
 * Lists one getter and setter pair per persisted field of a product record. Realm routes every
 * field read and write of the model through these pairs, so a managed object goes to its stored
 * row and an unmanaged one to plain fields. Most fields are strings. A few are int or boolean, and
 * one is a list of linked objects.
 */
package io.realm;

import com.selmetro.smarthome.model.picture;

public interface DeviceProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$category();
    public void realmSet$category(String value);

    public String realmGet$appliance();
    public void realmSet$appliance(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    /**
     * Primitive boolean and int fields cannot hold null, so an unset value reads back as false or
     * 0.
     */
    public boolean realmGet$shortcut();
    public void realmSet$shortcut(boolean value);

    public String realmGet$product_code();
    public void realmSet$product_code(String value);

    public int realmGet$connect_type();
    public void realmSet$connect_type(int value);

    public String realmGet$update_time();
    public void realmSet$update_time(String value);

    public String realmGet$create_time();
    public void realmSet$create_time(String value);

    public String realmGet$icon_url();
    public void realmSet$icon_url(String value);

    public String realmGet$description();
    public void realmSet$description(String value);

    /**
     * The getter returns a RealmList of linked picture objects. On a managed object, adding or
     * removing items changes the stored links and must happen inside a write transaction.
     */
    public RealmList<picture> realmGet$pctures();
    public void realmSet$pctures(RealmList<picture> value);

    public String realmGet$specification();
    public void realmSet$specification(String value);

    public String realmGet$sn_code();
    public void realmSet$sn_code(String value);

    public int realmGet$index();
    public void realmSet$index(int value);

    public String realmGet$wifi_ssid_prefix();
    public void realmSet$wifi_ssid_prefix(String value);
}
