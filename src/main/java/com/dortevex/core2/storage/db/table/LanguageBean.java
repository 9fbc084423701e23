/*
 * Holds one language record for Realm storage: a language code paired with its display name, plus
 * the device id and product code it belongs to. The public getters and setters do no work of their
 * own and forward to the realmGet$/realmSet$ methods, which read and write the private fields.
 * Because every access goes through those methods, a RealmObjectProxy subclass that overrides them
 * is used for all reads and writes. Each of the three constructors first injects the Realm object
 * context when the instance is a proxy, then fills fields through the same setters.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LanguageBean extends RealmObject
        implements com_dortevex_core2_storage_db_table_LanguageBeanRealmProxyInterface
{
    private String language;
    private String language_name;
    private String deviceId;
    private String product_code;

    public String getDeviceId()
    {
        return realmGet$deviceId();
    }

    public String getLanguage()
    {
        return realmGet$language();
    }

    public String getLanguage_name()
    {
        return realmGet$language_name();
    }

    public String getProduct_code()
    {
        return realmGet$product_code();
    }

    public void setDeviceId(String deviceId)
    {
        realmSet$deviceId(deviceId);
    }

    public void setLanguage(String language)
    {
        realmSet$language(language);
    }

    public void setLanguage_name(String language_name)
    {
        realmSet$language_name(language_name);
    }

    public void setProduct_code(String product_code)
    {
        realmSet$product_code(product_code);
    }

    @Override
    public String toString() {
        return "LanguageBean{" +
                "language='" + realmGet$language() + '\'' +
                ", language_name='" + realmGet$language_name() + '\'' +
                ", deviceId='" + realmGet$deviceId() + '\'' +
                ", product_code='" + realmGet$product_code() + '\'' +
                '}';
    }

    /**
     * Leaves all four fields null; the context injection only runs when the instance is a Realm
     * proxy subclass.
     */
    public LanguageBean()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the code and display name, so deviceId and product_code stay null until their
     * setters are called.
     */
    public LanguageBean(String language, String language_name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$language(language);
        realmSet$language_name(language_name);
    }

    /**
     * Copies all four values through the source's realmGet$ accessors, so the source is read the
     * same way whether or not Realm manages it.
     */
    public LanguageBean(LanguageBean languageBean) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$language(languageBean.realmGet$language());
        realmSet$language_name(languageBean.realmGet$language_name());
        realmSet$deviceId(languageBean.realmGet$deviceId());
        realmSet$product_code(languageBean.realmGet$product_code());
    }

    /**
     * These accessors are the only methods that touch the fields directly, which is why the public
     * getters and toString call them instead of reading the fields.
     */
    @Override
    public String realmGet$deviceId()
    {
        return deviceId;
    }

    @Override
    public String realmGet$language()
    {
        return language;
    }

    @Override
    public String realmGet$language_name()
    {
        return language_name;
    }

    @Override
    public String realmGet$product_code()
    {
        return product_code;
    }

    @Override
    public void realmSet$deviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$language(String language)
    {
        this.language = language;
    }

    @Override
    public void realmSet$language_name(String language_name)
    {
        this.language_name = language_name;
    }

    @Override
    public void realmSet$product_code(String product_code)
    {
        this.product_code = product_code;
    }
    }
