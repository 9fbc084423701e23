/*
 * Keeps one process-wide holder of the app account (uid and country code) and maps it onto a Tuya
 * cloud user. The stored uid is turned into a prefixed Tuya uid and a derived password, which log
 * in or register through either TuyaHomeSdk or ThingHomeSdk. Lookups such as home id and region
 * code answer only when the signed-in Tuya user matches that prefixed uid, and return an empty
 * string otherwise. setAccount has to run before any login, or the empty default uid is used.
 */
package com.galnolor.tuya.account;

import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class LibTuyaUser {
    private static final String TAG = "LibTuyaUser";
    /**
     * volatile so the double-checked lock in getInstance cannot publish a partly built object to
     * another thread.
     */
    private static volatile LibTuyaUser instance;

    /**
     * Raw app uid; the Tuya username is this value with the build prefix from makeUid2.
     */
    private String uid = "";

    // uid对应的国家编码
    private String countryCode = "";

    // Set when the user settings hold no Tuya home
    private boolean needReport = false;

    public static LibTuyaUser getInstance() {
        if (instance == null) {
            synchronized (LibTuyaUser.class) {
                if (instance == null) {
                    instance = new LibTuyaUser();
                }
            }
        }
        return instance;
    }

    /**
     * Does not log in or out; the new account takes effect on the next login2 or login call.
     */
    public void setAccount(String uid, String countryCode) {
        this.uid = uid;
        this.countryCode = countryCode;
    }

    public void setNeedReport(boolean needReport) {
        this.needReport = needReport;
    }

    /**
     * True only when a Tuya user is signed in and its username equals makeUid2(uid), e.g. uid "42"
     * on an MP build must match "eh-42".
     */
    public boolean isCurrentUser() {
        if (isLoggedIn()) {
            final User ur = TuyaHomeSdk.getUserInstance().getUser();
            if (TextUtils.equals(TuyaAccountUtils.makeUid2(uid), ur.getUsername())) {
                return true;
            }
        }
        return false;
    }

    public String getPhoneCode() {
        return TuyaAccountUtils.resolvePhoneCode(uid, countryCode);
    }

    // 获取家庭id
    public String getGroupId() {
        if (isCurrentUser()) {
            return TuyaHomeSdk.getUserInstance().getUser().getGid();
        }
        return "";
    }

    // 获取区域码 AY, EU...
    public String getRegionCode2() {
        if (isCurrentUser()) {
            return TuyaHomeSdk.getUserInstance().getUser().getDomain().getRegionCode();
        } else {
            return "";
        }
    }

    // 是否已经登录涂鸦账号
    public boolean isLoggedIn() {
        // Requiring a non-null user lets isCurrentUser and the getters call getUser() without
        // their own null check.
        return TuyaHomeSdk.getUserInstance().isLogin() && TuyaHomeSdk.getUserInstance()
                .getUser() != null;
    }

    // 登录涂鸦账号
    public void login2(final ILoginCallback loginCallback) {
        LogUtil.debug(TAG, "login(): loginCallback = " + loginCallback + ", uid = " + uid);
        // Resolved before any logout, so with an empty countryCode and no matching user this falls
        // back to the default region's code.
        final String phoneCode = TuyaAccountUtils.resolvePhoneCode(uid, countryCode);
        // Three cases: the matching user gets success at once with no network call; a different
        // signed-in user is logged out first; with nobody signed in it goes straight to
        // loginOrRegister.
        if (isCurrentUser()) {
            if (loginCallback != null) {
                LogUtil.debug(TAG, "login(): finally tuyauid = " + TuyaHomeSdk.getUserInstance().getUser().getUsername());
                loginCallback.onSuccess(TuyaHomeSdk.getUserInstance().getUser());
            }
        } else if (isLoggedIn()) {
            // A logout failure is passed to loginCallback and no login is tried.
            logout2(new ILogoutCallback() {
                @Override
                public void onSuccess() {
                    loginOrRegister(phoneCode, loginCallback);
                }

                @Override
                public void onError(String errorCode, String error) {
                    if (loginCallback != null) {
                        loginCallback.onError(errorCode, error);
                    }
                }
            });
        } else {
            LogUtil.debug(TAG, "tuyaLoginWithCallback(): tuyaLogin");
            loginOrRegister(phoneCode, loginCallback);
        }
    }

    /**
     * Credentials are deterministic: the same uid gives the same Tuya uid and password, so
     * loginOrRegisterWithUid can create the account the first time and sign in on later calls.
     */
    private void loginOrRegister(String phoneCode, final ILoginCallback loginCallback) {
        final String newUid = TuyaAccountUtils.makeUid2(uid);
        final String password = TuyaAccountUtils.encryptPassword(newUid);
        LogUtil.debug(TAG, "loginOrRegisterWithUid(): countryCode = " + phoneCode + ", tuya_uid = " + newUid);

        TuyaHomeSdk.getUserInstance()
                .loginOrRegisterWithUid(phoneCode, newUid, password, loginCallback);
    }

    // The uid login of the device-cloud SDK the configure flow uses: the user and its home id.
    public void login(final IUidLoginCallback callback) {
        // Same derivation as loginOrRegister but against ThingHomeSdk with the phone code resolved
        // inline; it does not check or log out the current user first.
        final String newUid = TuyaAccountUtils.makeUid2(uid);
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(TuyaAccountUtils.resolvePhoneCode(uid, countryCode),
                newUid, TuyaAccountUtils.encryptPassword(newUid), callback);
    }

    // 注销涂鸦账号
    public void logout2(final ILogoutCallback logoutCallback) {
        // When nobody is logged in the callback gets onSuccess directly, so callers that chain a
        // login on logout still proceed.
        if (TuyaHomeSdk.getUserInstance() != null && TuyaHomeSdk.getUserInstance().isLogin()) {
            TuyaHomeSdk.getUserInstance().logout(logoutCallback);
        } else if (logoutCallback != null) {
            logoutCallback.onSuccess();
        }
    }

    public void deleteAccount2(final IResultCallback callback) {
        // Wraps the SDK callback to log the outcome and forward it; a null callback just drops the
        // result.
        TuyaHomeSdk.getUserInstance()
                .cancelAccount(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.debug(TAG, "deleteAccount(): delete tuya account success.");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        LogUtil.debug(TAG, "deleteAccount(): delete tuya account faile, errorCode = " + errorCode + ", errorMsg = " + error);
                        if (callback != null) {
                            callback.onError(errorCode, error);
                        }
                    }
                });
    }
}
