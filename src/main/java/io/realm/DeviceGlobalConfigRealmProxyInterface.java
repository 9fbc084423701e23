/*
 * Getter and setter pairs through which Realm reads and writes this record's two persisted string
 * fields.
 */
package io.realm;

public interface DeviceGlobalConfigRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);

    public String realmGet$global_config();
    public void realmSet$global_config(String value);
}
