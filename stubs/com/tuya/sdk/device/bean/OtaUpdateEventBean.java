// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.sdk.device.bean;

import com.tuya.sdk.device.enums.DevUpgradeStatusEnum;

public class OtaUpdateEventBean {
    public String getDevId() { return null; }
    public int getFirmwareType() { return 0; }
    public DevUpgradeStatusEnum getStatus() { return null; }
}
