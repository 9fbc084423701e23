/*
 * Keeps at most one signed-in user profile in the Realm database, plus a cached copy for the whole
 * process. getUserBean loads the first stored row once and caches a detached copy of it. saveInDB
 * and deleteFromDB replace or clear every stored row in one transaction and then reset the cache.
 * A load, save or delete also pushes the user id and phone code, or two empty strings, into the
 * external user-account singleton, so that account follows the stored profile.
 */
package com.dortevex.core.storage.db.table;

import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.DatabaseSdk;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dortevex_core_storage_db_table_UserBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserBean extends RealmObject implements com_dortevex_core_storage_db_table_UserBeanRealmProxyInterface {

    public String id;

    public String avatar;
    public String email;
    public String nick_name;
    public String timezone;
    public String mobile;
    public String registered_region;
    public String request_host;
    public String unit_height;
    public String country;
    public String phone_code;

    /**
     * Cached user returned by getUserBean. It is null until a load finds a row, and null again
     * after deleteFromDB. saveInDB stores the caller's own object here, not the managed copy that
     * Realm keeps.
     */
    private static UserBean sUserBean;

    /**
     * Synchronized so that concurrent first calls share one query. A null result is not cached, so
     * each later call queries again until a row exists. The row is wrapped in new UserBean(...),
     * so the cached value is a separate instance from the Realm-managed row.
     */
    public static synchronized UserBean getUserBean() {
        if (sUserBean == null) {
            UserBean userBean = queryUserBean();
            if (userBean != null) {
                sUserBean = new UserBean(userBean);
            }
        }
        return sUserBean;
    }

    /**
     * Returns the first UserBean row, or null when the table is empty or the query throws. Any
     * exception is swallowed, and in that case the account singleton is left untouched. Otherwise
     * the singleton is set from the row's id and phone code, or both are blanked when no row
     * exists.
     */
    private static UserBean queryUserBean() {
        try {
            UserBean userBean = DatabaseSdk.getRealm().where(UserBean.class).findFirst();
            LogUtil.debugClass(UserBean.class, "queryUserBean() userBean = " + userBean);

            if (userBean != null) {
                LibTuyaUser.getInstance().setAccount(userBean.realmGet$id(), userBean.realmGet$phone_code());
            } else {
                LibTuyaUser.getInstance().setAccount("", "");
            }
            return userBean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deleting every row before the copy keeps the table at one user. Delete and copy share one
     * transaction, so both appear together at commit. The cache and the account are changed only
     * after commit returns.
     */
    public static void saveInDB(UserBean userBean) {
        Realm realm = DatabaseSdk.getRealm();

        realm.beginTransaction();

        realm.where(UserBean.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(userBean);

        realm.commitTransaction();

        sUserBean = userBean;

        LibTuyaUser.getInstance().setAccount(userBean.realmGet$id(), userBean.realmGet$phone_code());
    }

    /**
     * 清空数据库 只能保留一个用户信息
     */
    public static void deleteFromDB() {
        Realm realm = DatabaseSdk.getRealm();

        realm.beginTransaction();

        realm.where(UserBean.class).findAll().deleteAllFromRealm();

        realm.commitTransaction();

        // With the cache cleared, the next getUserBean queries again and gets null while the table
        // stays empty.
        sUserBean = null;

        LibTuyaUser.getInstance().setAccount("", "");
    }

    /**
     * When the instance is a RealmObjectProxy, the proxy context is injected before any setter
     * runs. After that, five of the fields start as null.
     */
    public UserBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avatar(null);
        realmSet$email(null);
        realmSet$id(null);
        realmSet$nick_name(null);
        realmSet$timezone(null);
    }

    /**
     * Copies all eleven data fields from userBean through its accessors, which reads a
     * Realm-managed source field by field into a new instance. getUserBean builds its cached user
     * this way. userBean must be non-null.
     */
    public UserBean(UserBean userBean) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avatar(null);
        realmSet$email(null);
        realmSet$id(null);
        realmSet$nick_name(null);
        realmSet$timezone(null);

        realmSet$avatar(userBean.realmGet$avatar());
        realmSet$email(userBean.realmGet$email());
        realmSet$id(userBean.realmGet$id());
        realmSet$nick_name(userBean.realmGet$nick_name());
        realmSet$timezone(userBean.realmGet$timezone());
        realmSet$mobile(userBean.realmGet$mobile());
        realmSet$phone_code(userBean.realmGet$phone_code());
        realmSet$registered_region(userBean.realmGet$registered_region());
        realmSet$request_host(userBean.realmGet$request_host());
        realmSet$unit_height(userBean.realmGet$unit_height());
        realmSet$country(userBean.realmGet$country());

    }

    /**
     * These accessor pairs read and write the public fields directly. The rest of this class goes
     * through them, not the fields; queryUserBean, for example, reads id and phone_code through
     * realmGet$.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$nick_name() {
        return nick_name;
    }

    @Override
    public void realmSet$nick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$registered_region() {
        return registered_region;
    }

    @Override
    public void realmSet$registered_region(String registered_region) {
        this.registered_region = registered_region;
    }

    @Override
    public String realmGet$request_host() {
        return request_host;
    }

    @Override
    public void realmSet$request_host(String request_host) {
        this.request_host = request_host;
    }

    @Override
    public String realmGet$unit_height() {
        return unit_height;
    }

    @Override
    public void realmSet$unit_height(String unit_height) {
        this.unit_height = unit_height;
    }


    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$phone_code() {
        return phone_code;
    }

    @Override
    public void realmSet$phone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    /**
     * Returns the phone code held by the account singleton, not this object's phone_code field.
     * The two agree after a load or save of this user has set the singleton.
     */
    public String getPhoneCode() {
        return LibTuyaUser.getInstance().getPhoneCode();
    }

    /**
     * CN 注册的，且绑定过手机号的，认为是中国手机用户
     */
    public boolean isChinaRegionMobileUser() {
        // Example: registered_region "CN" with a null or empty mobile gives false. "cn" with any
        // mobile also gives false, because TextUtils.equals is case-sensitive.
        return TextUtils.equals("CN", realmGet$registered_region()) && !TextUtils.isEmpty(realmGet$mobile());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserBean{");
        sb.append("avatar='").append(realmGet$avatar()).append('\'');
        sb.append(", email='").append(realmGet$email()).append('\'');
        sb.append(", id='").append(realmGet$id()).append('\'');
        sb.append(", nick_name='").append(realmGet$nick_name()).append('\'');
        sb.append(", timezone='").append(realmGet$timezone()).append('\'');
        sb.append(", mobile='").append(realmGet$mobile()).append('\'');
        sb.append(", registered_region='").append(realmGet$registered_region()).append('\'');
        sb.append(", request_host='").append(realmGet$request_host()).append('\'');
        sb.append(", unit_height='").append(realmGet$unit_height()).append('\'');
        sb.append(", country='").append(realmGet$country()).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
