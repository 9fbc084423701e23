// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.hardware.event.HgwUpdateEventModel;
import com.tuya.smart.home.interior.business.GwBusiness;

public class TuyaSmartDeviceManager {
    public static void dealWithHgwUpdate(HgwUpdateEventModel hgwUpdateEventModel1, TuyaSmartHardwareManager tuyaSmartHardwareManager2, GwBusiness gwBusiness3) { }
    public static void notifyDevChanged(String s1) { }
    public static void notifyMeshDpChanged(String s1, String s2, String s3, Object o4, String s5) { }
    public static void updateDpFromSource(String s1, String s2, String s3, boolean b4) { }
    public static void updateGroupDpFromSource(Long long1, String s2, boolean b3) { }
}
