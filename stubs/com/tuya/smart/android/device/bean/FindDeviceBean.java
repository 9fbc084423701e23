// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class FindDeviceBean {
    public FindDeviceBean() { }
    public void setAP(boolean b1) { }
    public void setGwId(String s1) { }
    public void setNewVersion(boolean b1) { }
}
