// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class GWDevInfoWrapper {
    public GWDevInfoWrapper() { }
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean1) { }
    public void setGwId(String s1) { }
}
