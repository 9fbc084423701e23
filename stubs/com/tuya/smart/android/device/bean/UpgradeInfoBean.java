// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class UpgradeInfoBean {
    private final int type, upgradeStatus, upgradeType;
    private final String currentVersion, version, desc;

    /**
     * Values here are set only through this constructor and never change. The SDK bean also has
     * setters that fill it in after it is created.
     */
    public UpgradeInfoBean(int type, int upgradeStatus, int upgradeType, String currentVersion, String version, String desc) {
        this.type = type;
        this.upgradeStatus = upgradeStatus;
        this.upgradeType = upgradeType;
        this.currentVersion = currentVersion;
        this.version = version;
        this.desc = desc;
    }

    public String getCurrentVersion() { return currentVersion; }
    public String getDesc() { return desc; }
    public int getType() { return type; }
    public int getUpgradeStatus() { return upgradeStatus; }
    public int getUpgradeType() { return upgradeType; }
    public String getVersion() { return version; }
}
