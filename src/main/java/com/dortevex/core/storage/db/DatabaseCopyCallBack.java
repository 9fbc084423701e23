/*
 * Recovery hooks: DatabaseSdk calls onCopyFromRealm before recreating the database file, and
 * onCopyToRealm after.
 */
package com.dortevex.core.storage.db;

public interface DatabaseCopyCallBack {
    void onCopyToRealm();
    void onCopyFromRealm();
}
