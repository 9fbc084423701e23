// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class HardwareUpgradeBean {
    public HardwareUpgradeBean() { }
    public UpgradeInfoBean getDev() { return null; }
    public UpgradeInfoBean getGw() { return null; }
    public void setDev(UpgradeInfoBean upgradeInfoBean1) { }
}
