// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class CloudControlBean2 {
    public String getCid() { return null; }
    public Object getCtype() { return null; }
    public Object getDps() { return null; }
}
