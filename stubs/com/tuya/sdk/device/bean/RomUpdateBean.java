// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.sdk.device.bean;

import com.tuya.sdk.device.enums.DevUpgradeStatusEnum;

public class RomUpdateBean {
    public CharSequence getDevId() { return null; }
    public CharSequence getGwId() { return null; }
    public DevUpgradeStatusEnum getStatus() { return null; }
}
