// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.bean;

public class EnableWifiBean {
    public EnableWifiBean() { }
    public void setTime(short n1) { }
    public void setType(int n1) { }
}
