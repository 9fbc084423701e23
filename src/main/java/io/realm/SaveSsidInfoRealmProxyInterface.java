/*
 * Getter and setter pairs through which Realm reads and writes a saved network entry made of three
 * strings, a boolean flag and an int.
 */
package io.realm;

public interface SaveSsidInfoRealmProxyInterface {
    public String realmGet$ssid();
    public void realmSet$ssid(String value);

    public String realmGet$passwd();
    public void realmSet$passwd(String value);

    public boolean realmGet$ifSavePassword();
    public void realmSet$ifSavePassword(boolean value);

    public String realmGet$cryptType();
    public void realmSet$cryptType(String value);

    /**
     * netType is a primitive int, so it reads 0 when never set.
     */
    public int realmGet$netType();
    public void realmSet$netType(int value);
}
