/*
 * Single shared receiver for the SDK's firmware upgrade events, plus integer codes for upgrade
 * status (0 none, 1 needed, 2 in progress) and upgrade target (0 Wi-Fi, 1 MCU). All three listener
 * methods have empty bodies, so failure, progress and success reports that reach it cause no
 * action.
 */
package com.dortevex.lib_tuya.ota;

import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class TuyaOTAProcess implements IFirmwareUpgradeListener {

    static final public int TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0 = 0;
    static final public int TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1 = 1;
    static final public int TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2 = 2;

    static final public int TUYA_DEVICE_UPGRADE_TYPE_WIFI_0 = 0;
    static final public int TUYA_DEVICE_UPGRADE_TYPE_MCU_1 = 1;


    private static TuyaOTAProcess tuyaOTAProcess;

    /**
     * Builds the one instance on first use; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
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
    public void onFailure(FirmwareUpgradeEnum type, String code, String error) {

    }

    @Override
    public void onProgress(FirmwareUpgradeEnum type, int progress) {

    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum type) {

    }
}
