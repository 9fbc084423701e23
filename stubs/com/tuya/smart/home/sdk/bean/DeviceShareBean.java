// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

public class DeviceShareBean {
    public DeviceShareBean() { }
    public void setDevId(Object o1) { }
    public void setDeviceName(Object o1) { }
    public void setHomeName(Object o1) { }
    public void setIconUrl(Object o1) { }
    public void setRoom(Object o1) { }
    public void setShare(Object o1) { }
    public void setTempShare(Object o1) { }
}
