/*
 * Declares a firmware upgrade model: query update info, start a device or gateway upgrade that
 * reports through IHardwareUpdateAction, and release resources.
 */
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.api.IHardwareUpdateInfo;

public interface IFirmwareUpgradeModel {
    void getUpgradeInfo(final IHardwareUpdateInfo updateInfo);
    void upgradeNow(final IHardwareUpdateAction hardwareUpdateAction);
    void upgradeGWNow(final IHardwareUpdateAction hardwareUpdateAction);
    void onDestroy();
}
