/*
 * Concrete database helper that adds nothing beyond the inherited Realm lookup and check.
 */
package com.dortevex.core2.storage.db.realm;

import com.dortevex.core2.storage.db.BaseDatabaseFunction;

public class RealmDatabaseImpl extends BaseDatabaseFunction {
}
