/*
 * Wraps start-up and shutdown of the Tuya home SDK and tracks them in a public static flag.
 * initSdk starts the SDK and sets the flag, destroySdk tears it down and clears it, and the
 * need-login listener hands re-login to the LibTuyaUser singleton.
 */
package com.galnolor.tuya;

import android.app.Application;
import android.content.Context;

import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;

public class LibTuyaSdk {
    /** Whether the Tuya SDK is started. */
    public static boolean ifSdkInit = false;

    public static void destroySdk() {
        LogUtil.debugClass(LibTuyaSdk.class, "destroyTuyaSdk()");
        TuyaHomeSdk.onDestroy();
        // Cleared only after onDestroy returns, so a throw there leaves the flag true.
        ifSdkInit = false;
    }

    // Logs in again whenever the SDK reports that a login is needed
    public static void setNeedLoginListener(final ILoginCallback callback) {
        TuyaHomeSdk.setOnNeedLoginListener(new INeedLoginListener() {
            @Override
            public void onNeedLogin(Context context) {
                LogUtil.debugClass(LibTuyaSdk.class, "handlerNeedLogin()");
                // Uses the account last stored through setAccount, so that must be set before the
                // SDK asks for a login.
                LibTuyaUser.getInstance().login2(callback);
            }
        });
    }

    public static void initSdk(Application app, boolean isDebug) {
        LogUtil.debugClass(LibTuyaSdk.class, "initTuyaSdk()");
        TuyaHomeSdk.init(app);
        TuyaHomeSdk.setDebugMode(isDebug);
        ifSdkInit = true;
    }
}
