// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.api.response;

public class GwDevResp {
    public int getActiveTime() { return 0; }
    public String getGwId() { return null; }
    public Object getId() { return null; }
    public boolean getIsOnline() { return false; }
    public CharSequence getMeshId() { return null; }
    public void setGwId(Object o1) { }
    public void setUpdateCacheTime(Object o1) { }
}
