// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

public class GroupDeviceBean {
    public GroupDeviceBean() { }
    public void setChecked(Object o1) { }
    public void setDeviceBean(DeviceBean deviceBean1) { }
    public void setProductId(Object o1) { }
}
