package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Looks up a single device, and the result arrives only through the callback.
 */
public interface IDeviceData {

    /**
     * 获取某个设备的信息
     * @param devId         设备ID
     * @param dataCallback  回调
     */
    void getDevice(String devId, ITuyaDataCallback<DeviceBean> dataCallback);
}
