// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.bean;

public class DeviceBean {
    public String devId;
    public String getDevId() { return null; }
    public String getIsOnline() { return null; }
}
