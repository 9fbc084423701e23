/*
 * Getter and setter pairs through which Realm reads and writes two string fields, group_id and
 * light_action.
 */
package io.realm;

public interface GroupLightStatusRealmProxyInterface {
    public String realmGet$group_id();
    public void realmSet$group_id(String value);

    public String realmGet$light_action();
    public void realmSet$light_action(String value);
}
