/*
 * Listener contract for device events. Most methods identify the device by devId, while the
 * sweeper map and path updates carry parsed MapData and PathData objects. onGetTuyaDeviceBean
 * hands over a whole DeviceBean.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaDeviceListenerCallback {

    void onTuyaDeviceDpUpdate(String devId, String dps, String message);
    void onTuyaSweeperMapUpdate(MapData mapData);
    /**
     * 扫地机返回路径信息
     * @param pathData
     */
    void onTuyaSweeperPathUpdate(PathData pathData);
    void onTuyaDeviceStatusChanged(String devId, boolean online);
    void onTuyaDeviceRemoved(String devId);
    void onTuyaDeviceDevInfoUpdate(String devId);
    void onTuyaDeviceNetworkStatusChanged(String devId, boolean status);
    void onGetTuyaDeviceBean(DeviceBean deviceBean);

    void onSignalValueFind(String devId);
}
