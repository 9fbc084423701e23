/*
 * Reports firmware upgrade success, failure with an error code and message, and progress, each
 * tagged with the upgrade type.
 */
package com.renvevik.lib_tuya.controller;

import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public interface ITuyaDeviceUpdateListener {
    public void onUpdateSuccess(FirmwareUpgradeEnum type);
    public void onUpdateFailure(FirmwareUpgradeEnum type, String code, String msg);
    public void onUpdateProgress(FirmwareUpgradeEnum type, int progress);
}
