/*
 * Base for database helpers: the constructor takes the shared Realm from DatabaseSdk and throws if
 * init has not yet opened one.
 */
package com.dortevex.core2.storage.db;

import com.dortevex.core.storage.db.IDatabaseFunction;

import io.realm.Realm;

public abstract class BaseDatabaseFunction implements IDatabaseFunction {

    protected Realm realm;

    public BaseDatabaseFunction() {
        realm = DatabaseSdk.getRealm();
        if (realm == null) {
            throw new IllegalStateException("you should init database with DatabaseSdk.init() method before instance this object");
        }
    }

}
