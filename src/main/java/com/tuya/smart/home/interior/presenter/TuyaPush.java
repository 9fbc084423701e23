/*
 * Lazily creates one push client that forwards registration to a PushBusiness it owns. onDestroy
 * releases that business and drops the static reference, so the next getInstance builds a fresh
 * instance.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.interior.business.PushBusiness;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaPush;

public class TuyaPush implements ITuyaPush {
    private PushBusiness pushBusiness;

    private static volatile ITuyaPush tuyaPush = null;

    private TuyaPush() {
        pushBusiness = new PushBusiness();
    }

    @Override
    public void registerDevice(String aliasId, String pushProvider, IResultCallback callback) {
        pushBusiness.registerDevice(aliasId, pushProvider, callback);
    }

    public static ITuyaPush getInstance() {
        if (tuyaPush == null) {
            synchronized (TuyaPush.class) {
                if (tuyaPush == null) {
                    tuyaPush = new TuyaPush();
                }
            }
        }
        return tuyaPush;
    }

    @Override
    public void onDestroy() {
        pushBusiness.onDestroy();
        // Callers still holding the old instance keep its released PushBusiness.
        tuyaPush = null;
    }

}
