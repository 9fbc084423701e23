// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api.config;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IApConnectListener {
    void onActiveCommandError(int n1);
    void onActiveCommandSuccess();
    void onActiveError(String s1, String s2);
    void onActiveSuccess(DeviceBean deviceBean1);
    void onConfigError(int n1);
    void onConfigSuccess();
    void onDeviceBindSuccess(DeviceBean deviceBean1);
    void onDeviceConnect(String s1);
    void onDeviceDisconnect(String s1);
}
