// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public interface IFirmwareUpgradeListener {
    void onFailure(FirmwareUpgradeEnum firmwareUpgradeEnum1, String s2, String s3);
    void onProgress(FirmwareUpgradeEnum firmwareUpgradeEnum1, int n2);
    void onSuccess(FirmwareUpgradeEnum firmwareUpgradeEnum1);
}
