package com.selmetro.smarthome.utils;

import io.realm.Realm;
import io.realm.RealmModel;

/** Reads of the older screens' cached rows. */
public class CacheUtils {
    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    /** The first row of the class whose field equals value, or null (also without a store). */
    public <T extends RealmModel> T findFirstByField(Realm realm, String field, String value, Class<T> clazz) {
        if (realm == null) {
            return null;
        }
        return realm.where(clazz).equalTo(field, value).findFirst();
    }
}
