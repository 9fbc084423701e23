/*
 * Decides whether the Tuya SDK is needed, then initialises it, logs in and loads the user's home,
 * reporting the outcome through one IInitTuyaComponentCallback. initTuyaSdkAndLogin stores the
 * callback and starts the chain only when a home id or a Tuya product is found. Login success
 * saves the returned gid as default_home_id, and initHome then asks for the home detail. This
 * singleton is itself the login, home-result and home-change listener, so onError receives
 * failures from both the login and the home-detail request.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.galnolor.tuya.LibTuyaSdk;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.ui.main.SelmeTroDeviceFragment;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class TuyaInitClass implements ILoginCallback, ITuyaHomeResultCallback, ITuyaHomeChangeListener {

    /**
     * Created on the first getInstance call; every caller then shares this instance and its
     * callback.
     */
    static TuyaInitClass tuyaInitClass;
    private static final String TAG = "TuyaInitClass";

    public static TuyaInitClass getInstance() {
        if (tuyaInitClass == null) {
            tuyaInitClass = new TuyaInitClass();
        }
        return tuyaInitClass;
    }

    /**
     * Receiver of the outcomes; each initTuyaSdkAndLogin call replaces it, so only the latest
     * caller is notified.
     */
    private IInitTuyaComponentCallback callback;

    public IInitTuyaComponentCallback getCallback() {
        return callback;
    }

    public void setCallback(IInitTuyaComponentCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks first at the locally stored default_home_id, and only when that is empty fetches the
     * user settings and reads the Tuya home id from the parsed JSON. An id found this way only
     * decides the result and is not written back to default_home_id.
     */
    public boolean ifHasTuyaHome() {
        String homeid = UserInfoUtils.getNormalSetting("default_home_id");
        Log.d(TAG, "ifHasTuyaHome() homeid = " + homeid);
        if (TextUtils.isEmpty(homeid)) {
            String userSetting = UserInfoUtils.getUserSettingsSync();
            Log.d(TAG, "ifHasTuyaHome() userSetting = " + userSetting);
            // An empty reply or the "No_Network" marker means the settings could not be read, so
            // the parse is skipped and the result stays false.
            if (!TextUtils.isEmpty(userSetting) && !TextUtils.equals(userSetting, "No_Network")) {
                UserSettingBody bean = JSON.parseObject(userSetting, UserSettingBody.class);
                // Any level of the setting tree may be absent; a missing level leaves homeid
                // empty.
                if (bean != null && bean.getSetting() != null &&
                        bean.getSetting().getHome_setting() != null &&
                        bean.getSetting().getHome_setting().getTuya_home() != null) {
                    homeid = bean.getSetting().getHome_setting().getTuya_home().getTuya_home_id();
                }
            }
        }
        return !TextUtils.isEmpty(homeid);
    }

    /**
     * Returns true at the first entry of the shared device list whose product code is a Tuya
     * product. Any exception while iterating, such as a null list, is logged and counted as no
     * device.
     */
    public boolean hasTuyaDevice() {
        try {
            for (DeviceListItem listItem : SelmeTroDeviceFragment.deviceList) {
                if (ProductTypeUtils.isTuyaProduct(listItem.getProductCode()))
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Either check is enough to proceed. With a known home or a Tuya device, the SDK is
     * initialised once, guarded by ifSdkInit, and login starts, with results arriving in
     * onSuccess(User) or onError. Otherwise onNoNeedInitTuya is reported at once.
     */
    public void initTuyaSdkAndLogin(IInitTuyaComponentCallback callback) {
        Log.d(TAG, "initTuyaSdkAndLogin()");
        this.callback = callback;
        if (ifHasTuyaHome()
                || hasTuyaDevice()
                ) {
            if (!LibTuyaSdk.ifSdkInit) {
                LibTuyaSdk.initSdk(RenveVikAPP.getmSingleton(), false);
            }
            doLoginTuya();
            Log.d(TAG, "initTuyaSdkAndLogin() doLoginTuya()");
        } else {
            Log.d(TAG, "initTuyaSdkAndLogin() onNoNeedInitTuya()");
            if (callback != null) {
                callback.onNoNeedInitTuya();
            }
        }


    }

    /**
     * Login result: an empty gid means there is no home to load, so it is reported as failure.
     * Otherwise the gid is saved before initHome, so onServerConnectSuccess can later reload the
     * same home.
     */
    @Override
    public void onSuccess(User user) {
        Log.d("tuyaInit", "tuya login success homdid = " + user.getGid());
        Log.d(TAG, "onSuccess(User) longHomeId = " + user.getGid());
        if (TextUtils.isEmpty(user.getGid())) {
            if (callback != null)
                callback.onInitTuyaCompnentFailed();
        } else {
            Log.d(TAG, "onSuccess(User) setNormalSetting");
            UserInfoUtils.setNormalSetting("default_home_id", user.getGid());
            this.initHome(user.getGid());
        }
    }

    /**
     * Home detail loaded, which ends the chain with success; the HomeBean itself is only logged.
     */
    @Override
    public void onSuccess(HomeBean homeBean) {
        Log.d("initTuya", "TuyaInitClass getHomeBeanSuccess homeid = " + homeBean.getHomeId());
        if (callback != null)
            callback.onInitTuyaCompnentSuccess();
    }

    /**
     * Shared by ILoginCallback and ITuyaHomeResultCallback, so a failed login and a failed
     * home-detail request both end here as onInitTuyaCompnentFailed.
     */
    @Override
    public void onError(String errorCode, String errorMsg) {
        Log.d("initTuya", "TuyaInitClass login or getHomeBeanSuccess failed.");
        Log.d(TAG, "TuyaInitClass login or getHomeBeanSuccess failed. s = " + errorCode + "s1 = " + errorMsg);
        if (callback != null)
            callback.onInitTuyaCompnentFailed();
    }

    /**
     * homeId must be a decimal number, since Long.valueOf throws NumberFormatException otherwise.
     * Registers this object for home changes, then requests the home detail, whose result comes
     * back to onSuccess(HomeBean) or onError.
     */
    public void initHome(String homeId) {
        Long longHomeId = Long.valueOf(homeId);
        Log.d(TAG, "initHome() longHomeId = " + longHomeId);
        if (longHomeId != null) {
            ITuyaHomeManager manager = TuyaHomeSdk.getHomeManagerInstance();
            Log.d(TAG, "initHome() registerTuyaHomeChangeListener()");
            manager.registerTuyaHomeChangeListener(this);
            doGetHomeDetail(longHomeId);
        }
    }

    private void doGetHomeDetail(Long homeId) {
        ITuyaHome iTuyaHome = TuyaHomeSdk.newHomeInstance(homeId);
        iTuyaHome.getHomeDetail(this);
    }

    /**
     * Logs in with the uid from UserInfoUtils.getuidDatabase, passing this object so the result
     * reaches onSuccess(User) or onError.
     */
    public void doLoginTuya() {
        if ("env_online".equals("env_online"))
            LibTuyaUser.getInstance().setIfMp(true);
        else
            LibTuyaUser.getInstance().setIfMp(false);

        Log.d(TAG, "doLoginTuya() tuyaLoginWithCallback()");
        Log.d("cshare", "login with tuya");
        LibTuyaUser.getInstance().tuyaLoginWithCallback(UserInfoUtils.getuidDatabase(), this);
    }

    /**
     * Info, add and remove events are ignored; of the home-change events, only onSharedDeviceList
     * logs and onServerConnectSuccess acts.
     */
    @Override
    public void onHomeInfoChanged(long homeId) {

    }

    @Override
    public void onHomeAdded(long homeId) {

    }

    @Override
    public void onHomeRemoved(long homeId) {

    }

    @Override
    public void onSharedDeviceList(List<DeviceBean> list) {
        Log.d(TAG, "onSharedDeviceList()" + list);
    }

    @Override
    public void onSharedGroupList(List<GroupBean> list) {
    }

    /**
     * On reconnecting to the server, reloads the home saved by onSuccess(User). default_home_id
     * must hold a number by then, since Long.valueOf throws NumberFormatException on null or
     * non-numeric text.
     */
    @Override
    public void onServerConnectSuccess() {
        Long homeid = Long.valueOf(UserInfoUtils.getNormalSetting("default_home_id"));
        if (homeid != null)
            doGetHomeDetail(homeid);
    }

    /**
     * Outcomes of the init chain: no Tuya home or device, home detail loaded, or login or home
     * loading failed. A later server reconnect can report success again.
     */
    public interface IInitTuyaComponentCallback {
        void onNoNeedInitTuya();

        void onInitTuyaCompnentSuccess();

        void onInitTuyaCompnentFailed();
    }
}
