// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.bean;

public class HgwBean {
    public Object getActive() { return null; }
    public String getGwId() { return null; }
    public String getVersion() { return null; }
    public boolean isToken() { return false; }
}
