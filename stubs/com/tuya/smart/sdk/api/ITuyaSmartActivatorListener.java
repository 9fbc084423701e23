// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartActivatorListener {
    void onActiveSuccess(DeviceBean deviceBean1);
    void onError(String s1, String s2);
    default void onError(String s1, String s2, String s3, String s4) {}
    void onStep(String s1, Object o2);
}
