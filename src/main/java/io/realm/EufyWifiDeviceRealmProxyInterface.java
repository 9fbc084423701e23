/*
 * Declares a getter and setter pair for each persisted field of a networked device record, and
 * Realm sends every field read and write of the model through these pairs. Besides strings and
 * primitives, three pairs carry single linked objects, so reading one returns another stored
 * object rather than a value held in this record. On a managed object, any setter must be called
 * inside a write transaction.
 */
package io.realm;

import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.model.product;
import com.selmetro.smarthome.model.wifi;

public interface EufyWifiDeviceRealmProxyInterface {
    public String realmGet$key_code();
    public void realmSet$key_code(String value);

    public String realmGet$local_code();
    public void realmSet$local_code(String value);

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$alias_name();
    public void realmSet$alias_name(String value);

    public String realmGet$room_id();
    public void realmSet$room_id(String value);

    public String realmGet$home_name();
    public void realmSet$home_name(String value);

    public String realmGet$room_name();
    public void realmSet$room_name(String value);

    public String realmGet$home_id();
    public void realmSet$home_id(String value);

    public String realmGet$genie_ext();
    public void realmSet$genie_ext(String value);

    public String realmGet$ip();
    public void realmSet$ip(String value);

    /**
     * These int fields cannot be null, so an unset value reads back as 0.
     */
    public int realmGet$port();
    public void realmSet$port(int value);

    public String realmGet$status();
    public void realmSet$status(String value);

    public String realmGet$setting();
    public void realmSet$setting(String value);

    public String realmGet$bluetooth();
    public void realmSet$bluetooth(String value);

    public int realmGet$connect_type();
    public void realmSet$connect_type(int value);

    public int realmGet$default_lum();
    public void realmSet$default_lum(int value);

    public int realmGet$default_color_temp();
    public void realmSet$default_color_temp(int value);

    public String realmGet$sn();
    public void realmSet$sn(String value);

    public int realmGet$index();
    public void realmSet$index(int value);

    /**
     * Primitive flag that reads as false until set.
     */
    public boolean realmGet$online();
    public void realmSet$online(boolean value);

    public String realmGet$user_id();
    public void realmSet$user_id(String value);

    public String realmGet$user_name();
    public void realmSet$user_name(String value);

    public boolean realmGet$localStatus();
    public void realmSet$localStatus(boolean value);

    /**
     * Link accessor: the getter returns the related stored object, or null when no link is set,
     * and passing null to the setter clears the link.
     */
    public product realmGet$product();
    public void realmSet$product(product value);

    public String realmGet$productCode();
    public void realmSet$productCode(String value);

    public int realmGet$grant_by();
    public void realmSet$grant_by(int value);

    /**
     * create_time is an int here, while the same name is a long in the favourite record, so values
     * must fit in 32 bits.
     */
    public int realmGet$create_time();
    public void realmSet$create_time(int value);

    public wifi realmGet$wifi();
    public void realmSet$wifi(wifi value);

    /**
     * Like product and wifi, this is a single link. Setting an unmanaged value on a managed object
     * copies that value into Realm.
     */
    public owner_info realmGet$oinfo();
    public void realmSet$oinfo(owner_info value);

    public String realmGet$software_version();
    public void realmSet$software_version(String value);
}
