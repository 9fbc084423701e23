// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.api;

import com.tuya.smart.android.device.bean.HardwareUpgradeBean;

public interface IHardwareUpdateInfo {
    void onError(String s1, String s2);
    void onSuccess(HardwareUpgradeBean hardwareUpgradeBean1);
}
