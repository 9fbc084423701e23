// Stands in for the device SDK's scanned BLE device bean (com.calverex.sdk, not served).
package com.calverex.sdk.ble.core.bean;

public class BLEScanDevBean {
    public String address;
    public String devUuId;
    public int deviceType;
    public boolean isShare;
    public boolean isBind;
}
