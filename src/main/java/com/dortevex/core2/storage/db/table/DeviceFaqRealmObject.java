/*
 * Realm row caching FAQ data as a string keyed by product code. Getters, setters, toString and the
 * copy constructor all go through realmGet$/realmSet$, so a managed proxy serves them from the
 * database and an unmanaged instance serves them from its fields.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceFaqRealmObject extends RealmObject implements com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxyInterface {
    /**
     * Unique key: copyToRealmOrUpdate with an existing code replaces that row's data, while a
     * plain insert of a duplicate code throws.
     */
    @PrimaryKey
    private String product_code;
    private String data;

    public String getData() {
        return realmGet$data();
    }

    public String getProduct_code() {
        return realmGet$product_code();
    }

    public void setData(String newValue) {
        realmSet$data(newValue);
    }

    public void setProduct_code(String newValue) {
        realmSet$product_code(newValue);
    }

    public DeviceFaqRealmObject() {
        // Only a Realm proxy subclass passes this check.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "DeviceFaqRealmObject{" + "product_code='" + realmGet$product_code() + '\'' + ", data='" + realmGet$data() + '\'' + '}';
    }

    public DeviceFaqRealmObject(DeviceFaqRealmObject deviceFaqRealmObject) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Copies both values, so an unmanaged copy of a managed row stays readable after its Realm
        // closes.
        this.realmSet$product_code(deviceFaqRealmObject.realmGet$product_code());
        this.realmSet$data(deviceFaqRealmObject.realmGet$data());
    }

    @Override
    public String realmGet$data() {
        return this.data;
    }

    @Override
    public String realmGet$product_code() {
        return this.product_code;
    }

    @Override
    public void realmSet$data(String str) {
        this.data = str;
    }

    @Override
    public void realmSet$product_code(String str) {
        this.product_code = str;
    }
}
