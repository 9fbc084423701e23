// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaUser {
    void cancelAccount(IResultCallback iResultCallback1);
    User getUser();
    boolean isLogin();
    void loginOrRegisterWithUid(String s1, String s2, String s3, ILoginCallback iLoginCallback4);
    void logout(ILogoutCallback iLogoutCallback1);
}
