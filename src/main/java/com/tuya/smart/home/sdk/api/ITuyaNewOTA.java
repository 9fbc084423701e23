/*
 * Declares a firmware upgrade contract: fetch OTA info through a callback, register a progress
 * listener, start the upgrade, and release resources in onDestroy.
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;

/**
 * 设备固件升级
 * <p>
 */
public interface ITuyaNewOTA {

    void getOtaInfo(IGetOtaInfoCallback callback);

    void startOta(int currentDeviceNum);

    void setOtaListener(IOtaListener tuyaOtaListener);

    /**
     * 销毁方法，记得释放资源
     */
    void onDestroy();
}
