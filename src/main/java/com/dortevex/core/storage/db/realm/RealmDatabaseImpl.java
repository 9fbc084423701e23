/*
 * Concrete database function; constructing it takes the shared realm from DatabaseSdk and fails
 * before initialization.
 */
package com.dortevex.core.storage.db.realm;

import com.dortevex.core.storage.db.BaseDatabaseFunction;

public class RealmDatabaseImpl extends BaseDatabaseFunction {
    public RealmDatabaseImpl() {
        super();
    }
}
