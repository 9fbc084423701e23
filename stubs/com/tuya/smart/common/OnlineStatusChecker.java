// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface OnlineStatusChecker {
    boolean isCloudOnline(DeviceBean deviceBean1);
    Boolean isDeviceOnline(DeviceBean deviceBean1, Boolean boolean2);
    boolean isLocalOrCloudOnline(DeviceBean deviceBean1, Boolean boolean2);
}
