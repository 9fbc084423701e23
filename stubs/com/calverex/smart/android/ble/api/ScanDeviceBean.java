// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.ble.api;

public class ScanDeviceBean {
    public String uuid;
    public String address;
    public String mac;
    public int deviceType;
    public String productId;

    public String getUuid() { return uuid; }
    public String getAddress() { return address; }
    public String getMac() { return mac; }
    public int getDeviceType() { return deviceType; }
    public String getProductId() { return productId; }
}
