// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.enums;

public enum FirmwareUpgradeEnum {
    TY_DEV, TY_GW;
}
