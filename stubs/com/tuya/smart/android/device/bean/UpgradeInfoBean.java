// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class UpgradeInfoBean {
    public String getCurrentVersion() { return null; }
    public String getDesc() { return null; }
    public int getType() { return 0; }
    public int getUpgradeStatus() { return 0; }
    public int getUpgradeType() { return 0; }
    public String getVersion() { return null; }
}
