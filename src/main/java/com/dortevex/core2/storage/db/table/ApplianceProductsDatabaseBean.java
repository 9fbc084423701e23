/*
 * Realm row holding one product appliances string. Accessors go through realmGet$/realmSet$, which
 * a managed Realm proxy overrides to reach the database; unmanaged instances use the plain field.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ApplianceProductsDatabaseBean extends RealmObject implements com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxyInterface {
    /**
     * No primary key, so duplicate rows are allowed.
     */
    String product_appliances;

    public String getProduct_appliances() {
        return realmGet$product_appliances();
    }

    public void setProduct_appliances(String newValue) {
        realmSet$product_appliances(newValue);
    }

    public ApplianceProductsDatabaseBean() {
        // True only inside a Realm proxy subclass; an object made with new stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "ApplianceProductsDatabaseBean{"
                + "product_appliances='" + realmGet$product_appliances() + '\''
                + '}';
    }


    public ApplianceProductsDatabaseBean(ApplianceProductsDatabaseBean database) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Copying through the source's getter turns a managed row into an unmanaged snapshot that
        // outlives its Realm.
        realmSet$product_appliances(database.realmGet$product_appliances());
    }


    @Override
    public String realmGet$product_appliances() {
        return product_appliances;
    }

    @Override
    public void realmSet$product_appliances(String product_appliances) {
        this.product_appliances = product_appliances;
    }
}
