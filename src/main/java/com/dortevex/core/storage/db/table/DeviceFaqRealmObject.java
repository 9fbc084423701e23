/*
 * Realm model storing one data string per product, keyed by product_code, with Lombok accessors
 * and the no-argument constructor Realm needs.
 */
package com.dortevex.core.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DeviceFaqRealmObject extends RealmObject {
    /**
     * One row per product code; a second insert with the same code clashes with or replaces the
     * first, depending on the write call used.
     */
    @PrimaryKey
    private String product_code;
    private String data;

    /**
     * Builds a new object with both field values of the source.
     */
    public DeviceFaqRealmObject(DeviceFaqRealmObject deviceFaqRealmObject) {
        this.product_code = deviceFaqRealmObject.product_code;
        this.data = deviceFaqRealmObject.data;
    }

    @Override
    public String toString() {
        return "DeviceFaqRealmObject{product_code='" + product_code + "', data='" + data + "'}";
    }
}
