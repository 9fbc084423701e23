/*
 * Holds a database with its old and new schema versions for a migration step that exec picks by
 * the old version.
 */
package com.tuya.smart.home.interior.database.upgrade;

import android.database.sqlite.SQLiteDatabase;

public class UpgradeHelper {
    private SQLiteDatabase db;
    private int oldVersion;
    private int newVersion;

    private final String TAG = "UpgradeHelper";

    public UpgradeHelper(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.db = db;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    /**
     * With only a default branch, every oldVersion leaves the database unchanged.
     */
    public void exec() {
        switch (oldVersion) {
            default:
                break;
        }
    }
}
