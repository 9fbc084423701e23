/*
 * Advertisement record stored in a local Realm database and scoped to the signed-in user. saveInDB
 * stamps the record with the current user's id, then builds the primary key rid from that user id
 * and the ad id. queryInDB and deleteUserAdvertisement both filter on that same user id, so each
 * user only sees or removes their own rows. All three methods return without effect (null for the
 * query) when DatabaseSdk gives no Realm. The realmGet$ and realmSet$ methods read and write the
 * plain fields directly.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dortevex_core_netscene_respond_AdvertisementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Advertisement extends RealmObject
        implements com_dortevex_core_netscene_respond_AdvertisementRealmProxyInterface {
    public int id;
    public String image_url;
    public int show_type;
    public String url;
    @PrimaryKey
    public String rid;
    public String userId;

    public Advertisement() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        return "Advertisement{" +
                "id=" + realmGet$id() +
                ", image_url='" + realmGet$image_url() + '\'' +
                ", show_type=" + realmGet$show_type() +
                ", url='" + realmGet$url() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                '}';
    }

    /**
     * Changes this object's userId and rid before the copy, so the caller's instance is changed
     * too. copyToRealmOrUpdate is inside the transaction because Realm writes need one.
     */
    public void saveInDB(){
        Realm realm = DatabaseSdk.getRealm();
        if(realm == null){
            return;
        }
        realm.beginTransaction();
        realmSet$userId(UserBean.getUserBean().realmGet$id());
        // Example: user id "u1" and ad id 7 give rid "u1_7". Saving the same ad again for that
        // user updates the row instead of adding a duplicate.
        realmSet$rid(realmGet$userId() + "_" + realmGet$id());
        realm.copyToRealmOrUpdate(this);
        realm.commitTransaction();
    }

    /**
     * Runs the query and deletion inside one write transaction. Rows for other users are left
     * untouched, and no match deletes nothing.
     */
    public static void deleteUserAdvertisement(){
        Realm realm = DatabaseSdk.getRealm();
        if(realm == null){
            return;
        }
        realm.beginTransaction();
        RealmQuery<Advertisement> realmQuery = realm.where(Advertisement.class);
        realmQuery.equalTo("userId", UserBean.getUserBean().realmGet$id());
        RealmResults<Advertisement> results = realmQuery.findAll();

        if(results!=null){
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Reads without a transaction and returns only the first stored ad for the current user, or
     * null if there is none.
     */
    public static Advertisement queryInDB(){
        Realm realm = DatabaseSdk.getRealm();
        if(realm == null){
            return null;
        }
        RealmQuery<Advertisement> query = realm.where(Advertisement.class);
        query.equalTo("userId",UserBean.getUserBean().realmGet$id());

        return query.findFirst();
    }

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
