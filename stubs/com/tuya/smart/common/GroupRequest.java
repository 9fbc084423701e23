// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;
import java.util.List;

public class GroupRequest {
    public GroupRequest(long n1) { }
    public GroupRequest() { }
    /**
     * These never call their callback, unlike the SDK, which reports each result through it.
     */
    public void addDevice(String s1, IResultCallback iResultCallback2) { }
    public void dismissGroup(IResultCallback iResultCallback1) { }
    public void onDestroy() { }
    public void publishDps(long n1, String s2, InstructionTracker instructionTracker3) { }
    public void publishDpsWithMode(long n1, String s2, TYDevicePublishModeEnum tYDevicePublishModeEnum3, IResultCallback iResultCallback4) { }
    public void removeDevice(String s1, IResultCallback iResultCallback2) { }
    public void renameGroup(String s1, IResultCallback iResultCallback2) { }
    public void updateDeviceList(List<String> list1, IResultCallback iResultCallback2) { }
}
