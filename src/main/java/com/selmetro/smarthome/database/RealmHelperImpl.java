/*
 * Reads and writes devices, favorites, group light status and global config in Realm. Device
 * inserts, deletes and updates begin and commit transactions themselves. Favorite and group-status
 * writes go through executeTransaction, which commits when the block returns and cancels if it
 * throws. Queries return managed objects or live results bound to the shared Realm, so they can be
 * used only on that Realm's thread and while it is open.
 */
package com.selmetro.smarthome.database;

import android.content.Context;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.DeviceGlobalConfig;
import com.selmetro.smarthome.model.EufyDevice;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.Favorite;
import com.selmetro.smarthome.model.GroupLightStatus;

import io.realm.Realm;

import java.util.List;

/**
 * Favorite, group status and config methods go through the shared RenveVikAPP.mRealm. The device
 * methods use the mRealm field, which refers to that same shared Realm.
 */
public class RealmHelperImpl implements RealmHelper {

    /**
     * Read once when the helper is created; if RenveVikAPP.mRealm is later replaced, this field
     * keeps the earlier instance.
     */
    private Realm mRealm = RenveVikAPP.mRealm;
    private Context context;
    public static final String TAG = "RealmHelperImpl";

    @Override
    public void insertDeviceInfo(EufyDevice info) {

        Log.d(TAG, "insertDeviceInfo...");
        // Realm allows writes only inside a transaction. The caller's object stays unmanaged, and
        // the stored copy is separate from it.
        mRealm.beginTransaction();
        mRealm.copyToRealm(info);
        mRealm.commitTransaction();
    }

    @Override
    public void deleteDeviceInfo(String devicename) {

        // The lookup runs before any transaction, so an unknown name returns with no write.
        EufyDevice delInfo = mRealm.where(EufyDevice.class)
                .equalTo("device_name", devicename).findFirst();
        if (delInfo == null) {
            return;
        }

        mRealm.beginTransaction();
        delInfo.deleteFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public EufyDevice updateDeviceInfo(EufyDevice info) {

        mRealm.beginTransaction();
        // Inserts or overwrites by primary key and returns the managed copy, which tracks later
        // changes, rather than the caller's object.
        EufyDevice devInfo = mRealm.copyToRealmOrUpdate(info);
        mRealm.commitTransaction();

        return devInfo;
    }

    @Override
    public EufyDevice getDeviceInfo(String queryKey) {

        EufyDevice mdevInfo = null;

        return mdevInfo;
    }

    @Override
    public List<EufyDevice> getAllDeviceInfo() {

        // The live results are exposed as a List and update as the table changes.
        List<EufyDevice> mlist = mRealm.where(EufyDevice.class).findAll();

        return mlist;
    }

    @Override
    public EufyWifiDevice getEufyWifiDeviceInfo(String deviceId) throws Exception {
        // Matches on the id field; returns null when no device has that id.
        return RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", deviceId).findFirst();
    }

    @Override
    public void insertDeviceInfoSync(final EufyDevice info) throws Exception {

        // The block's realm is the same instance as mRealm, and the copy commits when execute
        // returns.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                EufyDevice device = realm.copyToRealm(info);
            }
        });

    }

    @Override
    public void insertFavorite(final Favorite favorite) {

        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Favorite.id is the primary key, so an existing favorite with that id is
                // overwritten instead of duplicated.
                realm.copyToRealmOrUpdate(favorite);
            }
        });

    }

    @Override
    public void insertFavoriteList(final List<Favorite> favorites) {
        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every stored favorite is removed before the copy, so afterwards the table holds
                // exactly the given list. E.g. five stored and three passed leaves three. Both
                // steps share one transaction, so the emptied table is never committed by itself.
                realm.where(Favorite.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(favorites);
            }
        });

    }

    @Override
    public void deleteFavorite(final String favoriteId) {

        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // An unknown id changes nothing; the empty transaction still commits.
                Favorite favorite = realm.where(Favorite.class)
                        .equalTo("id",favoriteId)
                        .findFirst();
                if(favorite != null){
                    favorite.deleteFromRealm();
                }
            }
        });

    }

    @Override
    public void applyFavorite(final String favoriteId) {
        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Only this favorite is marked applied; is_applied on the others is left
                // unchanged.
                Favorite newFavorite = realm.where(Favorite.class)
                        .equalTo("id",favoriteId).findFirst();
                if(newFavorite != null){
                    newFavorite.setIs_applied(true);
                }
            }
        });

    }

    @Override
    public void undoApplyFavorite(final String favoriteId) {
        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                Favorite favorite = realm.where(Favorite.class)
                        .equalTo("id",favoriteId).findFirst();
                if(favorite != null){
                    favorite.setIs_applied(false);
                }
            }
        });

    }

    @Override
    public void renameFavorite(final String favoriteId, final String newName) {
        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                Favorite favorite = realm.where(Favorite.class)
                        .equalTo("id",favoriteId).findFirst();
                if(favorite != null){
                    favorite.setName(newName);
                }
            }
        });
    }

    @Override
    public Favorite getFavorite(String deviceId, int lum, int colorTemp ) {

        Favorite favorite;
        // Several favorites can match, and only the first found is returned; null when none match.
        favorite = RenveVikAPP.mRealm.where(Favorite.class)
                .equalTo("device_id",deviceId)
                .equalTo("luminous", lum)
                .equalTo("color_temp", colorTemp)
                .findFirst();

        return favorite;
    }

    @Override
    public Favorite getFavorite(String deviceId, int mode, int lum, int colorTemp) {

        Favorite favorite;
        favorite = RenveVikAPP.mRealm.where(Favorite.class)
                .equalTo("device_id", deviceId)
                .equalTo("mode", mode)
                .equalTo("luminous", lum)
                .equalTo("color_temp", colorTemp)
                .findFirst();

        return favorite;
    }

    @Override
    public Favorite getFavorite(String deviceId, int mode, int lum, int red, int green, int blue) {

        Favorite favorite;
        // The RGB overload does not compare color_temp.
        favorite = RenveVikAPP.mRealm.where(Favorite.class)
                .equalTo("device_id", deviceId)
                .equalTo("mode", mode)
                .equalTo("luminous", lum)
                .equalTo("red", red)
                .equalTo("green", green)
                .equalTo("blue", blue)
                .findFirst();

        return favorite;
    }

    @Override
    public long getFavoriteCount(String deviceId) {
        // Returns 0 when the device has no favorites.
        return RenveVikAPP.mRealm.where(Favorite.class).equalTo("device_id",deviceId).count();
    }

    @Override
    public GroupLightStatus getGroupLightStatus(String groupId) {

        return RenveVikAPP.mRealm.where(GroupLightStatus.class).equalTo("group_id",groupId).findFirst();
    }

    @Override
    public void insertGroupLightStatus(final GroupLightStatus groupLightStatus) {

        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The group_id primary key makes this replace any earlier status for the same
                // group.
                realm.copyToRealmOrUpdate(groupLightStatus);
            }
        });
    }

    @Override
    public void deleteGroupLightStatus(final String groupId) {
        RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A group with no stored status leaves the table unchanged.
                GroupLightStatus groupLightStatus = realm.where(GroupLightStatus.class).equalTo("group_id",groupId).findFirst();
                if(groupLightStatus != null){
                    groupLightStatus.deleteFromRealm();
                }
            }
        });
    }

    @Override
    public DeviceGlobalConfig getDeviceGlobalConfig(String uid) {
        // Returns null when no config is stored for that uid.
        return RenveVikAPP.mRealm.where(DeviceGlobalConfig.class).equalTo("uid",uid).findFirst();
    }

}
