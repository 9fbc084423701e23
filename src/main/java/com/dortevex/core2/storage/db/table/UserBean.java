/*
 * Keeps the signed-in user's profile as a single Realm row and mirrors it in a static cache,
 * sUserBean. saveInDB replaces any stored row with the given bean, caches that bean and passes id,
 * country and phone code to the provider obtained through ARouter. getUserBean fills the cache on
 * first use by reading the first stored row, passing the same values to the provider and keeping a
 * plain copy. deleteFromDB removes the rows, clears the cache and sends the provider empty
 * strings. Before the cached bean is returned or stored, a missing nickname is filled in from the
 * mobile number or the email.
 */
package com.dortevex.core2.storage.db.table;

import android.text.TextUtils;

import com.dranetor.utils.provider.TuyaProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.DatabaseSdk;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 存储用户信息的bean对象
 */
public class UserBean extends RealmObject implements com_dortevex_core2_storage_db_table_UserBeanRealmProxyInterface
{
    /**
     * The fields are public, but toString and the static helpers read them through the realmGet$
     * methods so a managed proxy's overrides are honoured.
     */
    public String avatar;//头像
    public String email;//邮箱
    public String id;//用户id
    public String nick_name;//昵称
    public String timezone;//时区
    public String mobile;//手机号码
    public String phone_code;
    public String registered_region;//注册区域
    public String request_host;
    public String unit_height;
    public String country;

    @Override
    public String toString()
    {
        return "UserBean{" +
                "avatar='" + realmGet$avatar() + '\'' +
                ", email='" + realmGet$email() + '\'' +
                ", id='" + realmGet$id() + '\'' +
                ", nick_name='" + realmGet$nick_name() + '\'' +
                ", timezone='" + realmGet$timezone() + '\'' +
                ", mobile='" + realmGet$mobile() + '\'' +
                ", registered_region='" + realmGet$registered_region() + '\'' +
                ", request_host='" + realmGet$request_host() + '\'' +
                ", unit_height='" + realmGet$unit_height() + '\'' +
                ", country='" + realmGet$country() + '\'' +
                '}';
    }
    /**
     * Explicitly clears the first five profile fields; the other six keep Java's default of null.
     */
    public UserBean()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avatar(null);
        realmSet$nick_name(null);
        realmSet$email(null);
        realmSet$id(null);
        realmSet$timezone(null);
    }

    /**
     * Copies all eleven stored fields through the source's accessors. The result is created with
     * new and is not managed by Realm, so its fields can be changed outside a write transaction.
     */
    public UserBean(UserBean bean) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avatar(null);
        realmSet$email(null);
        realmSet$id(null);
        realmSet$nick_name(null);
        realmSet$timezone(null);
        realmSet$avatar(bean.realmGet$avatar());
        realmSet$nick_name(bean.realmGet$nick_name());
        realmSet$email(bean.realmGet$email());
        realmSet$id(bean.realmGet$id());
        realmSet$timezone(bean.realmGet$timezone());
        realmSet$mobile(bean.realmGet$mobile());
        realmSet$phone_code(bean.realmGet$phone_code());
        realmSet$registered_region(bean.realmGet$registered_region());
        realmSet$request_host(bean.realmGet$request_host());
        realmSet$unit_height(bean.realmGet$unit_height());
        realmSet$country(bean.realmGet$country());
    }

    /**
     * 从数据库删除用户信息
     */
    public static synchronized void deleteFromDB()
    {
        io.realm.Realm realm = DatabaseSdk.getRealm();
        realm.beginTransaction();
        // Removes every UserBean row, not just the first, so the next query finds an empty table.
        realm.where(UserBean.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // Without this reset getUserBean would keep returning the deleted user, since it only
        // queries while the cache is null.
        sUserBean = null;
        //清空通知给tuya的用户信息
        ((TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation()).setEufyInfo("", "","");
    }

    /**
     * 从数据库里面取出用户信息（只取第一个）
     * @return 返回{@link UserBean}
     */
    private static synchronized UserBean getFirstUserBean()
    {
        Realm realm = DatabaseSdk.getRealm();
        // findFirst returns null on an empty table; saveInDB deletes all rows before copying, so
        // through these methods the table holds at most one row.
        return realm.where(UserBean.class).findFirst();
    }

    /**
     * 获取用户信息
     * @return 返回 UserBean
     */
    public static UserBean getUserBean(){
        // The cache is loaded only while it is null, so after a successful load later calls skip
        // the query and the provider update. If the query fails or finds no row, the cache stays
        // null and the next call tries again.
        if (null == sUserBean){
            //查看是否已经写入数据库
            UserBean userBean = queryUserBean();
            if (null != userBean){
                // Caches an unmanaged copy instead of the query result, so setDefaultUserNickName
                // can rewrite its nickname without a Realm transaction.
                sUserBean = new UserBean(userBean);
            }
        }
        // Runs on every call, so a nickname cleared on the cached object is filled in again before
        // it is returned.
        setDefaultUserNickName();
        return sUserBean;
    }

    private static UserBean sUserBean;

    /**
     * 从数据库里面获取用户信息
     * @return 返回 UserBean 对象
     */
    private static UserBean queryUserBean()
    {
        try
        {
            //获取第一个返回给用户
            UserBean userBean = getFirstUserBean();
            LogUtil.d(UserBean.class,"userBean:" + userBean);
            // The provider is updated on each query, with empty strings when no user is stored, so
            // it matches what the table holds.
            TuyaProvider tuyaProvider =(TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
            if (null != userBean)
            {
                tuyaProvider.setEufyInfo(userBean.realmGet$id(),userBean.realmGet$country(),userBean.realmGet$phone_code());
            }
            else
            {
                tuyaProvider.setEufyInfo("", "","");
            }
            return userBean;
        }
        catch (Exception e)
        {
            // Any exception from Realm, the logging or the provider lookup is reported as null,
            // the same result as an empty table.
            return null;
        }
    }

    /**
     * 更新用户的数据到数据库
     * @param userBean {@link UserBean}
     */
    public static synchronized void saveInDB(UserBean userBean)
    {
        // The caller's own object becomes the cache, not a copy, so later changes the caller makes
        // to it show through getUserBean without being written to the database.
        sUserBean = userBean;
        // Runs before copyToRealm so the defaulted nickname is part of the stored row.
        setDefaultUserNickName();
        Realm realm = DatabaseSdk.getRealm();
        // When the caller already holds an open transaction, this method neither begins nor
        // commits it, and the write is committed with the caller's transaction.
        boolean beganHere = !realm.isInTransaction();
        if (beganHere) {
            realm.beginTransaction();
        }
        // Deleting every row first keeps the table at a single user record.
        realm.where(UserBean.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(userBean);
        if (beganHere) {
            realm.commitTransaction();
        }

        // The provider is told only when an id is present; saving a bean with an empty id leaves
        // the provider's earlier values in place.
        if (userBean != null && !TextUtils.isEmpty(userBean.realmGet$id())){
            //用户id不为空时，通知tuya
            ((TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation())
                    .setEufyInfo(userBean.realmGet$id(), userBean.realmGet$country(),userBean.realmGet$phone_code());
        }

    }

    private static void setDefaultUserNickName(){
        if (null != sUserBean){
            // A nickname made only of whitespace counts as missing. For a region of exactly "CN"
            // with a mobile number set, the mobile number becomes the nickname; otherwise an email
            // whose '@' sits at index 4 gives its first four characters.
            if (null == sUserBean.realmGet$nick_name() || TextUtils.isEmpty(sUserBean.realmGet$nick_name().trim())){
                if (sUserBean.isChinaRegionMobileUser()){
                    sUserBean.realmSet$nick_name(sUserBean.realmGet$mobile());
                }else {
                    sUserBean.realmSet$nick_name(sUserBean.realmGet$email().substring(0, sUserBean.realmGet$email().indexOf("@")));
                }
            }
        }
    }


    //是否是中国区域手机号用户
    public boolean isChinaRegionMobileUser()
    {
        // TextUtils.equals is case-sensitive, so the region must be exactly "CN"; a null region or
        // an empty mobile gives false.
        return  TextUtils.equals("CN", realmGet$registered_region()) && !TextUtils.isEmpty(realmGet$mobile());
    }

    //是否是日本区域用户
    public boolean isJapanRegionUser()
    {
        // Matches "jp" in any case, such as "JP" or "Jp"; a null country gives false because the
        // literal is the receiver.
        return "jp".equalsIgnoreCase(realmGet$country());
    }

    @Override
    public String realmGet$avatar()
    {
        return avatar;
    }

    @Override
    public String realmGet$country()
    {
        return country;
    }

    @Override
    public String realmGet$email()
    {
        return email;
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$mobile()
    {
        return mobile;
    }

    @Override
    public String realmGet$nick_name()
    {
        return nick_name;
    }

    @Override
    public String realmGet$phone_code()
    {
        return phone_code;
    }

    @Override
    public String realmGet$registered_region()
    {
        return registered_region;
    }

    @Override
    public String realmGet$request_host()
    {
        return request_host;
    }

    @Override
    public String realmGet$timezone()
    {
        return timezone;
    }

    @Override
    public String realmGet$unit_height()
    {
        return unit_height;
    }

    @Override
    public void realmSet$avatar(String avatar)
    {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$country(String country)
    {
        this.country = country;
    }

    @Override
    public void realmSet$email(String email)
    {
        this.email = email;
    }

    @Override
    public void realmSet$id(String id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$mobile(String mobile)
    {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$nick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    @Override
    public void realmSet$phone_code(String phone_code)
    {
        this.phone_code = phone_code;
    }

    @Override
    public void realmSet$registered_region(String registered_region)
    {
        this.registered_region = registered_region;
    }

    @Override
    public void realmSet$request_host(String request_host)
    {
        this.request_host = request_host;
    }

    @Override
    public void realmSet$timezone(String timezone)
    {
        this.timezone = timezone;
    }

    @Override
    public void realmSet$unit_height(String unit_height)
    {
        this.unit_height = unit_height;
    }

}
