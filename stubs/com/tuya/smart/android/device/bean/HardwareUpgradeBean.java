// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class HardwareUpgradeBean {
    public HardwareUpgradeBean() { }
    private UpgradeInfoBean mDev;
    public UpgradeInfoBean getDev() { return mDev; }
    public UpgradeInfoBean getGw() { return null; }
    public void setDev(UpgradeInfoBean upgradeInfoBean1) { mDev = upgradeInfoBean1; }
}
