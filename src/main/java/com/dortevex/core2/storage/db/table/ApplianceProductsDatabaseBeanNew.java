/*
 * Same single-string shape as ApplianceProductsDatabaseBean, but because it is its own class Realm
 * keeps it in a separate table, so rows of one never appear when querying the other.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanNewRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ApplianceProductsDatabaseBeanNew extends RealmObject implements com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanNewRealmProxyInterface {
    /**
     * Without a primary key, saving the same value twice stores two rows.
     */
    String product_appliances;

    public String getProduct_appliances() {
        return realmGet$product_appliances();
    }

    public void setProduct_appliances(String newValue) {
        realmSet$product_appliances(newValue);
    }

    public ApplianceProductsDatabaseBeanNew() {
        // Context injection happens only when Realm constructs its proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "ApplianceProductsDatabaseBeanNew{"
                + "product_appliances='" + realmGet$product_appliances() + '\''
                + '}';
    }


    public ApplianceProductsDatabaseBeanNew(ApplianceProductsDatabaseBeanNew database) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Takes a field-by-field copy through the source's accessor, and the copy stays usable
        // after the source's Realm is closed.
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
