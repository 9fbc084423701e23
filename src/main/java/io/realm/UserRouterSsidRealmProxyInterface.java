/*
 * Getter and setter pairs through which Realm reads and writes one router entry of four strings
 * and a boolean flag. The user record holds a list of these entries.
 */
package io.realm;

public interface UserRouterSsidRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);

    public String realmGet$mac();
    public void realmSet$mac(String value);

    public String realmGet$ssid();
    public void realmSet$ssid(String value);

    public String realmGet$password();
    public void realmSet$password(String value);

    public boolean realmGet$ifSavePassword();
    public void realmSet$ifSavePassword(boolean value);
}
