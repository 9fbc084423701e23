/*
 * Getter and setter pairs through which Realm reads and writes the four string fields of one
 * record, with no links or primitives.
 */
package io.realm;

public interface LanguageBeanRealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);

    public String realmGet$product_code();
    public void realmSet$product_code(String value);

    public String realmGet$language();
    public void realmSet$language(String value);

    public String realmGet$language_name();
    public void realmSet$language_name(String value);
}
