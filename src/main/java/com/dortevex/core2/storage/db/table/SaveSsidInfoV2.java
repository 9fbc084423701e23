/*
 * Stores one saved Wi-Fi network in Realm, keyed by SSID, with its password, numeric network type,
 * encryption type and a flag saying whether the password should be kept. Getters and setters
 * forward to realmGet$/realmSet$ methods that touch the package-private fields, so a Realm proxy
 * overriding those methods sees every access. Each constructor injects the proxy context first,
 * then sets ifSavePassword to true before anything else. That makes true the default unless a
 * caller or the copied record says otherwise.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SaveSsidInfoV2 extends RealmObject
        implements com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxyInterface
{
    /**
     * Primary key, so two stored rows cannot share an ssid value; the Realm call used to save
     * decides whether a duplicate is rejected or updates the existing row.
     */
    @PrimaryKey
    String ssid;
    String passwd;//密码
    /**
     * Plain int, so a record built by the no-arg constructor reads 0 here until setNetType is
     * called.
     */
    int netType;//网络类型
    String cryptType;//加密类型
    boolean ifSavePassword;//是否保存密码
    public String getCryptType()
    {
        return realmGet$cryptType();
    }
    public int getNetType()
    {
        return realmGet$netType();
    }
    public String getPasswd()
    {
        return realmGet$passwd();
    }
    public String getSsid()
    {
        return realmGet$ssid();
    }
    public boolean isIfSavePassword()
    {
        return realmGet$ifSavePassword();
    }
    public void setCryptType(String cryptType)
    {
        realmSet$cryptType(cryptType);
    }
    public void setIfSavePassword(boolean ifSavePassword)
    {
        realmSet$ifSavePassword(ifSavePassword);
    }
    public void setNetType(int netType)
    {
        realmSet$netType(netType);
    }
    public void setPasswd(String passwd)
    {
        realmSet$passwd(passwd);
    }
    public void setSsid(String ssid)
    {
        realmSet$ssid(ssid);
    }
    @Override
    public String toString()
    {
        return "SaveSsidInfoV2{" +
                "ssid='" + realmGet$ssid() + '\'' +
                ", ifSavePassword=" + realmGet$ifSavePassword() +
                ", passwd='" + realmGet$passwd() + '\'' +
                ", netType=" + realmGet$netType() +
                ", cryptType='" + realmGet$cryptType() + '\'' +
                '}';
    }

    /**
     * Only ifSavePassword gets a value here; ssid, passwd and cryptType stay null until set.
     */
    public SaveSsidInfoV2()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ifSavePassword(true);
    }
    /**
     * Leaves ifSavePassword at its default of true; call setIfSavePassword(false) afterwards to
     * store a record whose password should not be kept.
     */
    public SaveSsidInfoV2(String ssid, String passwd, int netType, String cryptType)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ifSavePassword(true);
        realmSet$ssid(ssid);
        realmSet$passwd(passwd);
        realmSet$netType(netType);
        realmSet$cryptType(cryptType);
    }
    /**
     * The early true is overwritten by the source's own flag at the end, so a copy of a record
     * holding false also holds false.
     */
    public SaveSsidInfoV2(SaveSsidInfoV2 ssidInfo)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ifSavePassword(true);
        realmSet$ssid(ssidInfo.realmGet$ssid());
        realmSet$passwd(ssidInfo.realmGet$passwd());
        realmSet$netType(ssidInfo.realmGet$netType());
        realmSet$cryptType(ssidInfo.realmGet$cryptType());
        realmSet$ifSavePassword(ssidInfo.realmGet$ifSavePassword());

    }

    /**
     * These accessors are the only methods that read or write the fields directly, so a proxy that
     * overrides them controls every getter, setter and toString.
     */
    @Override
    public String realmGet$cryptType()
    {
        return cryptType;
    }
    @Override
    public boolean realmGet$ifSavePassword()
    {
        return ifSavePassword;
    }
    @Override
    public int realmGet$netType()
    {
        return netType;
    }
    @Override
    public String realmGet$passwd()
    {
        return passwd;
    }
    @Override
    public String realmGet$ssid()
    {
        return ssid;
    }
    @Override
    public void realmSet$cryptType(String cryptType)
    {
        this.cryptType = cryptType;
    }
    @Override
    public void realmSet$ifSavePassword(boolean ifSavePassword)
    {
        this.ifSavePassword = ifSavePassword;
    }
    @Override
    public void realmSet$netType(int netType)
    {
        this.netType = netType;
    }
    @Override
    public void realmSet$passwd(String passwd)
    {
        this.passwd = passwd;
    }
    @Override
    public void realmSet$ssid(String ssid)
    {
        this.ssid = ssid;
    }

}
