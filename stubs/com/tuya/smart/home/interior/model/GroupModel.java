// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.model;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;
import java.util.List;

/**
 * Every body here is empty, so nothing is sent and no callback is ever called, unlike the SDK's
 * group calls.
 */
public class GroupModel {
    public GroupModel(long n1) { }
    public GroupModel() { }
    public void addDevice(String s1, IResultCallback iResultCallback2) { }
    public void dismissGroup(IResultCallback iResultCallback1) { }
    public void onDestroy() { }
    public void publishDps(long n1, String s2, IResultCallback iResultCallback3) { }
    public void publishDps(long n1, String s2, TYDevicePublishModeEnum tYDevicePublishModeEnum3, IResultCallback iResultCallback4) { }
    public void removeDevice(String s1, IResultCallback iResultCallback2) { }
    public void updateDevList(List<String> list1, IResultCallback iResultCallback2) { }
    public void updateGroupName(String s1, IResultCallback iResultCallback2) { }
}
