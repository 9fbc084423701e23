// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.bean;

public class HResponse {
    public int getCode() { return 0; }
    public String getData() { return null; }
    public byte[] getDataBinary() { return null; }
    public String getDevId() { return null; }
    public String getGwId() { return null; }
    public Object getType() { return null; }
}
