// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.sdk.device.enums;

public enum DevUpgradeStatusEnum {
    LOCALPREPARE, UPGRADING, SUCCESS, FAILURE, TIMEOUT
}
