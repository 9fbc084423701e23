// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.sdk.bean.DeviceBean;

public class SubDeviceCache {
    public DeviceBean getDeviceBean(String s1) { return null; }
    public static SubDeviceCache getInstance() { return null; }
}
