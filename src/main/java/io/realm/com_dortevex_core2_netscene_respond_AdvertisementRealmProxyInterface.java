/*
 * Declares a getter and setter pair for each of six stored fields, with id and show_type as int
 * and the rest as String. Realm's proxy classes implement these to read and write the object's
 * stored values.
 */
package io.realm;

/** Realm's generated accessor interface for com.dortevex.core2.netscene.respond.Advertisement. */
public interface com_dortevex_core2_netscene_respond_AdvertisementRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$image_url();
    public String realmGet$rid();
    public int realmGet$show_type();
    public String realmGet$url();
    public String realmGet$userId();
    public void realmSet$id(int value);
    public void realmSet$image_url(String value);
    public void realmSet$rid(String value);
    public void realmSet$show_type(int value);
    public void realmSet$url(String value);
    public void realmSet$userId(String value);
}
