// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;
import java.util.List;

public interface ITuyaGroup {
    void addDevice(String s1, IResultCallback iResultCallback2);
    void dismissGroup(IResultCallback iResultCallback1);
    void onDestroy();
    void publishDps(String s1, IResultCallback iResultCallback2);
    void publishDps(String s1, TYDevicePublishModeEnum tYDevicePublishModeEnum2, IResultCallback iResultCallback3);
    void registerGroupListener(IGroupListener iGroupListener1);
    void removeDevice(String s1, IResultCallback iResultCallback2);
    void renameGroup(String s1, IResultCallback iResultCallback2);
    void unRegisterGroupListener();
    void updateDeviceList(List<String> list1, IResultCallback iResultCallback2);
}
