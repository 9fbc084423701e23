/*
 * Getter and setter pairs through which Realm reads and writes one boolean flag and four string
 * fields.
 */
package io.realm;

public interface IgnorVersionInfoRealmProxyInterface {
    /**
     * Primitive flag, so it reads as false until set.
     */
    public boolean realmGet$ifIgnore();
    public void realmSet$ifIgnore(boolean value);

    public String realmGet$product_code();
    public void realmSet$product_code(String value);

    public String realmGet$device_id();
    public void realmSet$device_id(String value);

    public String realmGet$user_id();
    public void realmSet$user_id(String value);

    public String realmGet$curIgnoredFmVersion();
    public void realmSet$curIgnoredFmVersion(String value);

}
