/*
 * Opens the app's Realm database as an encrypted file at schema version 19 and keeps the opened
 * instance in static state for other classes to fetch. initialize stores an optional copy callback
 * and opens the default realm. If that throws RealmFileException, it reopens the file without
 * encryption, lets the callback read data out, deletes the file, creates a fresh encrypted realm
 * and lets the callback write the data back. Any other exception deletes the file and creates an
 * empty encrypted realm without copying. The static realm and realmConfiguration fields carry the
 * current instance and configuration between these steps.
 */
package com.dortevex.core.storage.db;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.realm.MyLibraryModule;
import com.dortevex.core.storage.db.upgrade.EufyMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;

/**
 * 数据库模块初始化类，提供加密key,initialize方法对数据库进行初始化或升级
 */
public class DatabaseSdk {

    /**
     * Instance opened by the most recent open attempt; null until initialize runs, and it may be
     * left closed after the recovery path.
     */
    private static Realm realm;

    /**
     * Configuration last installed as the Realm default; deleteRealm deletes the file this one
     * describes, so each step reassigns it before opening.
     */
    private static RealmConfiguration realmConfiguration;

    // realm database encrypt key. The encrypt key must be 64 bytes
    private static final byte[] encryptionKey = new byte[64];

    /**
     * May be null, in which case the recovery path still deletes and recreates the file but copies
     * nothing.
     */
    private static DatabaseCopyCallBack copyCallBack = null;

    /**
     * 关闭当前数据库
     */
    public static void closeRealm(Realm realm) {
        // Null or already closed realms are skipped, so repeated calls on the same instance do
        // nothing.
        if (null != realm && !realm.isClosed()) {
            realm.close();
            LogUtil.info("DatabaseSdk", "closeRealm");
        }
    }
 
    private static void copyDataFromRealm() {
        LogUtil.info("DatabaseSdk", "copyDataFromRealm start");
        // Both configurations set no file name, so this unencrypted one points at the same default
        // file the encrypted open failed on.
        Realm.setDefaultConfiguration(realmConfiguration = createConfiguration(false));
        try {
            realm = Realm.getDefaultInstance();
            // The callback runs while this instance is open, so it can read objects through
            // DatabaseSdk.getRealm().
            if (null != copyCallBack) {
                copyCallBack.onCopyFromRealm();
            }

            LogUtil.info("DatabaseSdk", "copyDataFromRealm success");
        } catch (Exception e) {
            LogUtil.errorThrowable("DatabaseSdk", "copyDataFromRealm failed and exception : ", e);
        }
        // Closing in both outcomes lets the following deleteRealm see a closed instance and go
        // ahead.
        closeRealm(realm);
    }


    private static void copyDataToRealm() {
        LogUtil.info("DatabaseSdk", "copyDataToRealm start");
        // Runs after createNewRealm, so the realm field is then the open, encrypted instance the
        // callback writes into.
        if (null != copyCallBack) {
            copyCallBack.onCopyToRealm();
        }
        LogUtil.info("DatabaseSdk", "copyDataToRealm end");
    }

    /**
     * 创建新的Realm
     */
    private static boolean createNewRealm() {
        LogUtil.info("DatabaseSdk", "createNewRealm start");

        // Installing the encrypted configuration as the default again means later
        // getDefaultInstance calls open the new encrypted file.
        Realm.setDefaultConfiguration(realmConfiguration = createConfiguration(true));

        try {
            realm = Realm.getDefaultInstance();
            LogUtil.info("DatabaseSdk", "createNewRealm success");
            return true;
        } catch (Exception e) {
            LogUtil.info("DatabaseSdk", "createNewRealm failed and exception : " + e);
            // On failure the field keeps whatever instance it held before; it is closed here so it
            // is not left open.
            closeRealm(realm);
            return false;
        }
    }

    /**
     * 删除当前Realm
     * Deletes the Realm file defined by the given configuration from the file system.
     */
    private static boolean deleteRealm() {
        // Ensure realm is closed and application has no outstanding locks on realms in this configuration
        if (null == realm || (null != realm && realm.isClosed())) {
            // Realm refuses to delete a file that still has open instances; any such failure is
            // logged and reported as false.
            try {
                Realm.deleteRealm(realmConfiguration);
                return true;
            } catch (Exception e) {
                LogUtil.errorThrowable("DatabaseSdk", "deleteRealm has Exception : ", e);
                return false;
            }
        }
        // An open instance means no deletion, so the caller does not try to recreate the database.
        return false;
    }

    /**
     * Builds the realm configuration, encrypted only when writeEncryptionKey is set.
     */
    private static RealmConfiguration createConfiguration(boolean writeEncryptionKey) {
        // The migration object is handed to the configuration and is applied when an older schema
        // version is opened.
        EufyMigration dataMigration = new EufyMigration();
        if (writeEncryptionKey) {
            return new RealmConfiguration.Builder()
                    .encryptionKey(encryptionKey)
                    .migration(dataMigration)
                    .modules(Realm.getDefaultModule(), new MyLibraryModule())
                    .schemaVersion(19)
                    .build();
        } else {
            return new RealmConfiguration.Builder()
                    .migration(dataMigration)
                    .modules(Realm.getDefaultModule(), new MyLibraryModule())
                    .schemaVersion(19)
                    .build();
        }
    }

    /**
     * 初始化数据库，由外部调用，需要在Application中初始化。
     * @param context Application的上下文
     * @param callBack 数据库初始化失败时，数据复制到realm中后的回调。
     */
    public static void initialize(Context context, DatabaseCopyCallBack callBack) {
        // Stored before opening so the recovery path below can reach it.
        copyCallBack = callBack;
        createOrUpdateDatabase(context);
    }

    /**
     * 创建和更新数据库
     * @param context Application Context
     */
    private static void createOrUpdateDatabase(Context context) {
        // Realm must be initialised with the context before any configuration is built or any
        // instance opened.
        Realm.init(context);
        Realm.setDefaultConfiguration(realmConfiguration = createConfiguration(true));
        try {
            LogUtil.info("DatabaseSdk", "start create or update database");
            realm = Realm.getDefaultInstance();
            LogUtil.info("DatabaseSdk", "create or update database success, and path : " + realm.getPath());
        } catch (RealmFileException e) {
            // RealmFileException is caught before the generic Exception because only this case
            // tries to keep the existing data.
            LogUtil.errorThrowable("DatabaseSdk", "create or update database failed, RealmFileException : ", e);
            closeRealm(realm);
            // Read the data through the unencrypted configuration, then recreate the encrypted realm and copy it back
            copyDataFromRealm();
            // Each step runs only if the one before succeeded: no deletion means no new realm, and
            // no new realm means no copy back.
            if (deleteRealm()) {
                if (createNewRealm()) {
                    copyDataToRealm();
                }
            }
        } catch (Exception e) {
            // Any other failure gives up on the old data: the file is deleted and an empty
            // encrypted realm is created.
            LogUtil.errorThrowable("DatabaseSdk", "create or update database failed, exception : ", e);
            closeRealm(realm);
            if (deleteRealm()) {
                createNewRealm();
            }
        }
    }

    /**
     * Returns null before initialize; BaseDatabaseFunction checks only for null.
     */
    public static Realm getRealm() {
        return realm;
    }
}
