// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api.config;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IConnectListener {
    void onActiveError(String s1, String s2);
    void onActiveSuccess(DeviceBean deviceBean1);
    void onConfigEnd();
    void onConfigStart();
    void onDeviceBindSuccess(DeviceBean deviceBean1);
    void onDeviceFind(String s1);
    void onWifiError(String s1);
}
