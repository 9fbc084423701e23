/*
 * Base for database function classes: each instance takes the realm held by DatabaseSdk and fails
 * at construction if initialize has not run.
 */
package com.dortevex.core.storage.db;

import io.realm.Realm;

public abstract class BaseDatabaseFunction implements IDatabaseFunction {
    protected Realm realm;

    public BaseDatabaseFunction() {
        realm = DatabaseSdk.getRealm();
        if (null == realm) {
            throw new IllegalStateException("you should init database with DatabaseSdk.init() method before instance this object");
        }
    }
}
