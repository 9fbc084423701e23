// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.blescan;

public class ScanLeBean {
    public Object address;
    public Object name;
    public Object rssi;
    public byte[] scanRecord;
}
