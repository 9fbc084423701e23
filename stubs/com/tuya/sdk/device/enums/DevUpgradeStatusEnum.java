// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.sdk.device.enums;

public enum DevUpgradeStatusEnum {
    ERROR, UPDATED;
}
