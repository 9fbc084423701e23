// Stands in for the device SDK's raw BLE scan result (com.calverex.sdk, not served).
package com.calverex.sdk.blescan;

public class ScanLeBean {
    public String name;
    public String address;
    public int rssi;
    public byte[] scanRecord;
}
