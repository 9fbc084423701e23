// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public interface ITuyaHomeDataManager {
    DeviceBean getDeviceBean(String s1);
    RoomBean getDeviceRoomBean(String s1);
    GroupBean getGroupBean(long n1);
    void queryDev(String s1, ITuyaDataCallback<DeviceBean> iTuyaDataCallback2);
}
