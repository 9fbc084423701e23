/*
 * Receives events about Tuya devices, keyed by device id. These cover single dp changes, device
 * info, network and online status, removal, a found signal value, the device bean, and robot
 * vacuum map and path updates.
 */
package com.renvevik.lib_tuya.controller;

import com.renvevik.lib_tuya.model.robovac.MapData;
import com.renvevik.lib_tuya.model.robovac.PathData;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaDeviceListenerCallback {
    void onTuyaDeviceDpUpdate(String deviceId, String dpId, String dpValue);
    /**
     * Has an empty default, so implementers override it only when they want the whole dps string.
     */
    default void onTuyaDeviceDpUpdate(String deviceId, String dps) {
    }
    void onTuyaDeviceDevInfoUpdate(String devId);
    void onTuyaDeviceNetworkStatusChanged(String deviceId, boolean netWorkStatus);
    void onTuyaDeviceRemoved(String deviceId);
    void onTuyaDeviceStatusChanged(String deviceId, boolean onLineStatus);
    void onSignalValueFind(String signal);
    void onGetTuyaDeviceBean(DeviceBean deviceBean);

    void onTuyaSweeperMapUpdate(MapData mapData);
    void onTuyaSweeperPathUpdate(PathData pathData);

}
