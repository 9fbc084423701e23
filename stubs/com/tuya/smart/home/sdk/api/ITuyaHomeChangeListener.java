// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.util.List;

public interface ITuyaHomeChangeListener {
    void onHomeAdded(long n1);
    void onHomeInfoChanged(long n1);
    void onHomeRemoved(long n1);
    void onServerConnectSuccess();
    void onSharedDeviceList(List<DeviceBean> list1);
    void onSharedGroupList(List<GroupBean> list1);
}
