/*
 * Opens the app's one Realm database at startup and recovers when opening fails. init stores the
 * copy callback, then initRealm makes an unencrypted configuration the default and opens it into
 * the static instance that getRealm hands out. If that open throws RealmFileException, the file is
 * reopened with the encrypted configuration while the copy-out hook runs; it is then deleted,
 * recreated unencrypted and passed to the copy-in hook. Any other exception deletes and recreates
 * the file without either hook. All state is static, so init must run before any helper calls
 * getRealm.
 */
package com.dortevex.core2.storage.db;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.DatabaseCopyCallBack;
import com.dortevex.core.storage.db.realm.MyLibraryModule;
import com.dortevex.core2.storage.db.upgrade.EufyMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;

public class DatabaseSdk {

    /**
     * Holds whichever configuration was made default last; deleteRealm deletes this
     * configuration's file, so its value at that moment decides the target.
     */
    private static RealmConfiguration realmConfiguration;

    /**
     * Shared instance for getRealm; each open path overwrites it, and closeRealm leaves a closed
     * instance here rather than null.
     */
    private static Realm realm;

    private static DatabaseCopyCallBack callback = null;

    // 64-byte Realm encryption key placeholder; supply the real key here
    private static final byte[] encryptionKey = new byte[64];

    /**
     * close database
     */
    public static void closeRealm(Realm realm) {
        if (realm != null && !realm.isClosed()) {
            realm.close();
            LogUtil.info("DatabaseSdk", "closeRealm");
        }
    }


    /**
     * copy data from realm
     */
    private static void copyDataFromRealm() {
        LogUtil.info("DatabaseSdk", "copyDataFromRealm start");
        // Opens the existing file with the encryption key before the copy-out hook is called.
        realmConfiguration = buildConfiguration(true);
        Realm.setDefaultConfiguration(realmConfiguration);
        try {
            realm = Realm.getDefaultInstance();
            if (callback != null) {
                callback.onCopyFromRealm();
            }
            LogUtil.info("DatabaseSdk", "copyDataFromRealm success");
        } catch (Exception e) {
            LogUtil.errorThrowable("DatabaseSdk", "copyDataFromRealm failed and exception : ", e);
        }
        // Closed even on success, because deleteRealm acts only on a null or closed instance;
        // realmConfiguration stays the encrypted one.
        closeRealm(realm);
    }


    /**
     * copy data to realm
     */
    private static void copyDataToRealm() {
        LogUtil.info("DatabaseSdk", "copyDataToRealm start");
        // Called after the new unencrypted configuration is the default, so anything the hook
        // opens by default reaches the new file.
        if (callback != null) {
            callback.onCopyToRealm();
        }
        LogUtil.info("DatabaseSdk", "copyDataToRealm end");
    }


    /**
     * create new non encrypt database
     */
    private static boolean createNewNonEncryptRealm2() {
        LogUtil.info("DatabaseSdk", "createNewNonEncryptRealm() start");
        realmConfiguration = buildConfiguration(false);
        Realm.setDefaultConfiguration(realmConfiguration);
        try {
            realm = Realm.getDefaultInstance();
            LogUtil.info("DatabaseSdk", "createNewNonEncryptRealm() success");
            return true;
        } catch (Exception e) {
            LogUtil.info("DatabaseSdk", "createNewNonEncryptRealm() failed and exception : " + e);
        }
        closeRealm(realm);
        return false;
    }


    /**
     * delete database
     */
    private static boolean deleteRealm() {
        // Realm cannot delete a file that has open instances, so this returns false unless the
        // shared instance is null or closed.
        if (realm == null || (realm != null && realm.isClosed())) {
            try {
                Realm.deleteRealm(realmConfiguration);
                return true;
            } catch (Exception e) {
                LogUtil.errorThrowable("DatabaseSdk", "deleteRealm has Exception : ", e);
            }
        }
        return false;
    }


    /**
     * build configuration
     *
     * @param isNeedEncrypted ：need encrypt database
     */
    private static RealmConfiguration buildConfiguration(boolean isNeedEncrypted) {
        // Both branches share the migration, modules and schema version and name no file, so the
        // encrypted and plain configurations target the same default file.
        EufyMigration eufyMigration = new EufyMigration();
        if (isNeedEncrypted) {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            builder.allowWritesOnUiThread(true);
            builder.encryptionKey(encryptionKey);
            builder.migration(eufyMigration);
            builder.modules(Realm.getDefaultModule(), new MyLibraryModule());
            // A file at a lower version runs the migration when opened; this number must rise
            // whenever model classes change.
            builder.schemaVersion(21L);
            return builder.build();
        }
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        builder.migration(eufyMigration);
        builder.modules(Realm.getDefaultModule(), new MyLibraryModule());
        builder.schemaVersion(21L);
        return builder.build();
    }


    /**
     * init
     *
     * @param application application
     */
    public static void init(Context application, DatabaseCopyCallBack callback) {
        DatabaseSdk.callback = callback;
        //init realm
        initRealm(application);
    }


    /**
     * init realm
     */
    private static void initRealm(Context application) {
        try {
            // Realm.init must come before any configuration; a failure here is only logged, and
            // the open below is still attempted.
            Realm.init(application);
            realmConfiguration = buildConfiguration(false);
            Realm.setDefaultConfiguration(realmConfiguration);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                LogUtil.error("DatabaseSdk", "Realm.init" + " " + " Exception: ", e.getMessage());
            }
        }
        try {
            LogUtil.info("DatabaseSdk", "start create or update database");
            realm = Realm.getDefaultInstance();
            LogUtil.info("DatabaseSdk", "create or update database success, and path : " + realm.getPath());
        } catch (RealmFileException e) {
            LogUtil.errorThrowable("DatabaseSdk", "create or update database failed, RealmFileException : ", e);
            closeRealm(realm);
            copyDataFromRealm();
            // Short-circuit: recreate only after deletion succeeds, and copy data back only after
            // both succeed.
            if (deleteRealm() && createNewNonEncryptRealm2()) {
                copyDataToRealm();
            }
        } catch (Exception e) {
            LogUtil.errorThrowable("DatabaseSdk", "create or update database failed, exception : ", e);
            closeRealm(realm);
            if (deleteRealm()) {
                createNewNonEncryptRealm2();
            }
        }
    }

    public static Realm getRealm() {
        return realm;
    }

}
