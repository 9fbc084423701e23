/*
 * Stores advertisements in the Realm database that DatabaseSdk supplies, tied to the signed-in
 * user, and finds or removes them for that user. Each static query or delete gets the Realm and
 * the current UserBean first, and returns early with null or nothing when either is missing. It
 * then filters by userId and, in some methods, by show_type. saveInDB tags an instance with a user
 * id, builds its key rid from that id and the ad id, and upserts it, so saving the same ad again
 * for the same user replaces the earlier row.
 */
package com.dortevex.core2.netscene.respond;

import android.text.TextUtils;

import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core2_netscene_respond_AdvertisementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Advertisement extends RealmObject
        implements com_dortevex_core2_netscene_respond_AdvertisementRealmProxyInterface {

    public int id;
    public String image_url;
    public int show_type;
    public String url;

    /**
     * rid is the primary key, built by saveInDB as userId + "_" + id; user "u1" with ad 7 gives
     * "u1_7", which copyToRealmOrUpdate uses to overwrite rather than duplicate.
     */
    @PrimaryKey
    public String rid;
    public String userId;

    /**
     * When Realm creates the object as a proxy subclass, its object context is injected before any
     * accessor runs; plain instances skip this.
     */
    public Advertisement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Removes every stored ad of the current user across all show types; does nothing when there
     * is no Realm or the user has no id.
     */
    public static void deleteUserAdvertisement() {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return;
        }

        UserBean homebaseUserBean = UserBean.getUserBean();
        if (homebaseUserBean == null || TextUtils.isEmpty(homebaseUserBean.realmGet$id())) {
            return;
        }

        String userId = UserBean.getUserBean().realmGet$id();

        // Realm deletes must run inside a write transaction, so begin and commit bracket both the
        // query and the delete.
        realm.beginTransaction();

        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId", userId);
        RealmResults<Advertisement> advertisements = query.findAll();
        if (advertisements != null) {
            advertisements.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Same as deleteUserAdvertisement but removes only rows whose show_type equals showType,
     * leaving ads of other types in place.
     */
    public static void deleteUserAdvertisementByType(int showType) {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return;
        }

        UserBean homebaseUserBean = UserBean.getUserBean();
        if (homebaseUserBean == null || TextUtils.isEmpty(homebaseUserBean.realmGet$id())) {
            return;
        }

        String userId = UserBean.getUserBean().realmGet$id();

        realm.beginTransaction();

        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId", userId);
        query.equalTo("show_type", showType);
        RealmResults<Advertisement> advertisements = query.findAll();
        if (advertisements != null) {
            advertisements.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }


    /**
     * Returns the current user's first ad of any show_type, or null when there is no Realm, no
     * user id or no match. No sort is applied, so with several rows the one returned is not fixed
     * by this code.
     */
    public static Advertisement queryInDB() {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return null;
        }

        UserBean homeBaseUserBean = UserBean.getUserBean();
        if (homeBaseUserBean == null || TextUtils.isEmpty(homeBaseUserBean.realmGet$id())) {
            return null;
        }

        String userId = UserBean.getUserBean().realmGet$id();

        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId", userId);
        return query.findFirst();
    }

    /**
     * Like queryInDB with an added show_type filter; returns null in the same cases.
     */
    public static Advertisement queryInDBByType(int showType) {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return null;
        }

        UserBean homeBaseUserBean = UserBean.getUserBean();
        if (homeBaseUserBean == null || TextUtils.isEmpty(homeBaseUserBean.realmGet$id())) {
            return null;
        }

        String userId = UserBean.getUserBean().realmGet$id();

        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId", userId);
        query.equalTo("show_type", showType);
        return query.findFirst();
    }

    //5-banner
    public static Advertisement queryBannerInDB() {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return null;
        }
        // Only a null user returns early here; the user's id, empty or not, goes straight into the
        // userId filter.
        UserBean homeBaseUserBean = UserBean.getUserBean();
        if (homeBaseUserBean == null) {
            return null;
        }
        String userId = homeBaseUserBean.realmGet$id();
        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId", userId);
        query.equalTo("show_type", 5);
        return query.findFirst();
    }

    /**
     * Attaches this ad to userId and upserts it, or returns without saving when no Realm is
     * available. Both setters run before the transaction, so rid is already set when the upsert
     * looks up the key.
     */
    public void saveInDB(String userId) {
        Realm realm = DatabaseSdk.getRealm();
        if (realm == null) {
            return;
        }

        realmSet$userId(userId);

        realmSet$rid(realmGet$userId() + "_" + realmGet$id());

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(this);
        realm.commitTransaction();
    }

    @Override
    public String toString() {
        // rid is not printed, since it is derived from userId and id.
        return "Advertisement{" +
                "id=" + realmGet$id() +
                ", image_url='" + realmGet$image_url() + '\'' +
                ", show_type=" + realmGet$show_type() +
                ", url='" + realmGet$url() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                '}';
    }

    /**
     * These accessors implement the Realm proxy interface; on a plain instance they just read and
     * write the public fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image_url() {
        return image_url;
    }

    @Override
    public String realmGet$rid() {
        return rid;
    }

    @Override
    public int realmGet$show_type() {
        return show_type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public void realmSet$rid(String rid) {
        this.rid = rid;
    }

    @Override
    public void realmSet$show_type(int show_type) {
        this.show_type = show_type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
