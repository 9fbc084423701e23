// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.device.bean;

public class GwDevResp {
    public long getActiveTime() { return 0L; }
    public String getGwId() { return null; }
    public boolean getIsOnline() { return false; }
}
