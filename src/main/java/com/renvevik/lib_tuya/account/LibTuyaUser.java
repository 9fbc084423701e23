package com.renvevik.lib_tuya.account;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.tuya.smart.android.base.provider.ApiUrlProvider;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Handles the Tuya account bound to the app user.
 * The current user is always read from TuyaHomeSdk instead of being cached here.
 */
public class LibTuyaUser {
    private static final String TAG = "LibTuyaUser";

    public static final String UID_PREFIX = "renvevik-";
    public static final String MP_UID_PREFIX = "eh-";

    private static final String EU_PHONE_CODE = "44";
    private static final String AZ_PHONE_CODE = "1";
    public static final String AY_PHONE_CODE = "86";

    public static LibTuyaUser mLibTuyaUser;
    private boolean isMp = BuildEnv.sIsMp;

    /** Whether the account is of the mass-production (MP) app, whose Tuya uids take MP_UID_PREFIX. */
    public void setIfMp(boolean isMp) {
        this.isMp = isMp;
    }

    public static LibTuyaUser getInstance(){
        if(mLibTuyaUser == null){
            synchronized (LibTuyaUser.class){
                if(mLibTuyaUser == null){
                    mLibTuyaUser = new LibTuyaUser();
                }
            }
        }
        return mLibTuyaUser;
    }

    /**
     * Logs in to the Tuya account of the app user, registering it if needed.
     *
     * @param countryCode The account's country code.
     * @param uid  The app user's id, prefixed by makeUid() to form the Tuya uid.
     * @param callback login callback with the result
     */
    public void tuyaLogin(String countryCode, String uid, ILoginCallback callback){
        String tuya_uid = makeUid(uid);
        String password = getPassword(tuya_uid);
        LogUtil.debug(TAG, "tuyaLogin(): countryCode = "
            + countryCode + ", tuya_uid = " + tuya_uid);
        TuyaHomeSdk.getUserInstance()
            .loginOrRegisterWithUid(countryCode, tuya_uid, password, callback);
    }

    /**
     * Directly get tuya user.
     *
     * @return Tuya User, or null if it cannot be read.
     */
    public User getTuyaUser(){
        User user;
        try{
            user = TuyaHomeSdk.getUserInstance().getUser();
        }catch (Exception e){
            user = null;
        }
        return user;
    }

    /**
     * get the Tuya's login user with callback, if you never login before,
     * tuyaLogin() will be called, or if you login, you will get user directly.
     *
     * @param uid
     * @param loginCallback
     */
    public void tuyaLoginWithCallback(String uid, ILoginCallback loginCallback){
        LogUtil.debug(TAG, "tuyaLoginWithCallback(): "
                + "loginCallback = " + loginCallback + ", uid = " + uid);
        if(isLogin(uid)){
            if(loginCallback != null){
                LogUtil.debug(TAG, "tuyaLoginWithCallback(): finally tuyauid = "
                    + TuyaHomeSdk.getUserInstance()
                    .getUser().getUsername());

                loginCallback.onSuccess(TuyaHomeSdk.getUserInstance().getUser());
            }
        }else{
            LogUtil.debug(TAG, "tuyaLoginWithCallback(): tuyaLogin");
            tuyaLogin(getPhoneCode(), uid,loginCallback);
        }
    }

    /**
     * Pick the phone code from the app user savely.
     * Falls back to the logged in Tuya user, then to the default region,
     * and to the US phone code if anything fails.
     *
     * @return the user's phone code
     */
    public String getPhoneCode(){
        String result = AZ_PHONE_CODE; // set default as US phone code
        try{
            LogUtil.debug(TAG, "getPhoneCode(): UserBean = " + UserBean.getUserBean().phone_code);
            if(!TextUtils.isEmpty(UserBean.getUserBean().phone_code)){
                result = UserBean.getUserBean().phone_code;
                LogUtil.debug(TAG, "getPhoneCode(): getAppUser result = " + result);
            }else if(isLogin()){
                result = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
                LogUtil.debug(TAG, "getPhoneCode(): getUser result = " + result);
            }else{
                result = getPhoneCodeFromTuya();
                LogUtil.debug(TAG, "getPhoneCode(): getNewUser result = " + result);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        LogUtil.debug(TAG, "getPhoneCode(): result = " + result);
        return result;
    }

    /**
     * make the l-uid with the special prefix for tuya account system.
     *
     * @param uid the app user's uid
     * @return l-uid
     */
    public String makeUid(String uid){
        if(isMp){
            uid = MP_UID_PREFIX + uid;
        }else{
            uid = UID_PREFIX + uid;
        }

        LogUtil.debug(TAG, "makeUid(): isMP = " + isMp + ", maked uid = " + uid);
        return uid;
    }


    public boolean isLogin(){
        if(TuyaHomeSdk.getUserInstance().isLogin()
                && (TuyaHomeSdk.getUserInstance().getUser() != null)){
            return true;
        }else{
            return false;
        }
    }

    public boolean isLogin(String uid){
        if(isLogin()){
            User user = TuyaHomeSdk.getUserInstance().getUser();
            String tuyaUid = makeUid(uid);
            if(TextUtils.equals(tuyaUid, user.getUsername())){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    public void logout(ILogoutCallback logoutCallback){
        if(TuyaHomeSdk.getUserInstance() != null
            && TuyaHomeSdk.getUserInstance().isLogin()){
            TuyaHomeSdk.getUserInstance().logout(logoutCallback);
            return;
        }
        if(logoutCallback != null){
            logoutCallback.onSuccess();
        }
    }

    /**
     * Pads the uid with leading zeros to 16 characters and encrypts it.
     *
     * @param s      the uid
     * @return the encrypted password
     */
    public String getPassword(String s){
        LogUtil.debug(TAG, "getPassword(): uid = " + s);
        int length = s.length();
        if(length < 16){
            String prifex  = "";
            for(int i=0;i<16-length;i++){
                prifex = prifex + "0";
            }
            s = prifex + s;
        }

        LogUtil.debug(TAG, "getPassword(): finally uid = " + s);
        try{
            byte[] encrypt = AesUtils.encrypt(AesUtils.KEY, s.getBytes(), AesUtils.IV);
            String result = AesUtils.encodeToString(encrypt);
            LogUtil.debug(TAG, "getPassword(): after encrypt");
            return result;
        }catch (Exception e){
            LogUtil.debug(TAG, "getPassword(): exception = "+e);
            return "12345678";
        }
    }

    public void deleteAccount(ITuyaDeleteUserCallback deleteUserCallback){
        TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
            @Override
            public void onError(String errorCode, String error) {
                LogUtil.debug(TAG, "deleteAccount(): delete tuya account faile, "
                        +"errorCode = " + errorCode +", errorMsg = " + error);
                if(deleteUserCallback != null){
                    deleteUserCallback.onDeleteUserFailed(errorCode, error);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.debug(TAG, "deleteAccount(): delete tuya account success.");
                if(deleteUserCallback!=null){
                    deleteUserCallback.onDeleteUserSuccess();
                }
            }
        });
    }

    private String getPhoneCodeFromTuya(){
        String phoneCode;
        TuyaSmartNetWork.RegionConfig region = ApiUrlProvider.getDefaultRegion(Utils.getAppContext());
        switch (region){
            case EU:
                phoneCode = EU_PHONE_CODE;
                break;
            case AY:
                phoneCode = AY_PHONE_CODE;
                break;
            default:
                phoneCode = AZ_PHONE_CODE;
        }
        return phoneCode;
    }

    public interface ITuyaDeleteUserCallback{
        void onDeleteUserSuccess();
        void onDeleteUserFailed(String errorCode, String error);
    }
}
