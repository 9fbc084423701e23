/*
 * Getter and setter pairs through which Realm reads and writes the four string fields of a user
 * record: id, nick_name, email and avatar.
 */
package io.realm;

public interface UserInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$nick_name();
    public void realmSet$nick_name(String value);

    public String realmGet$email();
    public void realmSet$email(String value);

    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
