package com.renvevik.lib_tuya.ota;

import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class TuyaOTAProcess implements IFirmwareUpgradeListener {
    private static TuyaOTAProcess tuyaOTAProcess;

    /**
     * These type codes give MCU as 1, while TuyaOtaPackageInfoBean uses 9 for MCU, so the two sets
     * must not be mixed.
     */
    public static final int TUYA_DEVICE_UPGRADE_TYPE_WIFI_0 = 0;
    public static final int TUYA_DEVICE_UPGRADE_TYPE_MCU_1 = 1;

    /**
     * These are the coarse values that TuyaDeviceOTAUpgradeBean writes into upgradeStatus.
     */
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0 = 0;
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1 = 1;
    public static final int TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2 = 2;

    /**
     * Creates the single instance on first use. The lock with the second null check stops two
     * threads that both saw null from each building one.
     */
    public static TuyaOTAProcess getInstance() {
        if (tuyaOTAProcess == null) {
            synchronized (TuyaOTAProcess.class) {
                if (tuyaOTAProcess == null) {
                    tuyaOTAProcess = new TuyaOTAProcess();
                }
            }
        }
        return tuyaOTAProcess;
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum firmwareUpgradeEnum, int i) {

    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum firmwareUpgradeEnum) {

    }

    @Override
    public void onFailure(FirmwareUpgradeEnum firmwareUpgradeEnum, String s, String s1) {

    }
}
