/*
 * Static entry points that start and stop the Tuya home SDK for an application, plus a listener
 * type for the SDK's need-login event.
 */
package com.renvevik.lib_tuya.sdkmain;

import android.app.Application;
import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;

public class LibTuyaSdk {
    /**
     * Initializes the Tuya SDK.
     */
    public static void initTuyaSdk(Application application, boolean isDebug) {
        LogUtil.debug(LibTuyaSdk.class, "initTuyaSdk()");
        //init tuya sdk
        TuyaHomeSdk.init(application);
        //set debug mode
        TuyaHomeSdk.setDebugMode(isDebug);

    }

    /**
     * Clears the SDK through TuyaHomeSdk.onDestroy, the counterpart of initTuyaSdk.
     */
    public static void destroyTuyaSdk() {
        LogUtil.debug(LibTuyaSdk.class, "destroyTuyaSdk()");
        //clean up sdk
        TuyaHomeSdk.onDestroy();
    }

    /**
     * Any implementation is also an INeedLoginListener and can be passed wherever the SDK expects
     * one.
     */
    public interface LibTuyaOnNeedLoginListener extends INeedLoginListener {
        @Override
        void onNeedLogin(Context context);
    }

}
