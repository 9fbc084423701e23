// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.ble.core.bean;

public class BLEScanDevBean {
    public String address;
    public String devUuId;
    public String deviceType;
    public String isBind;
    public String isShare;
}
