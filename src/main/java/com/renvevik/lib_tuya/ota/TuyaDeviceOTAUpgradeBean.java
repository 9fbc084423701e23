/*
 * Holds one device's firmware-check result: the Wi-Fi and MCU upgrade infos, the current version
 * strings, a detail type from 0 to 5 and a coarse status from 0 to 2 that uses TuyaOTAProcess's
 * constants. The coarse status is derived from the detail type by either parseUpgradeStatus or
 * upgradeIntStatusToStringStatus, which map it the same way. Both of these write upgradeStatus, so
 * even calling toString can change that field.
 */
package com.renvevik.lib_tuya.ota;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

public class TuyaDeviceOTAUpgradeBean {
    public static final int UPGRADE_TYPE_ALL_NO_UPDATE_0 = 0;
    public static final int UPGRADE_TYPE_ALL_NEED_UPDATE_1 = 1;
    public static final int UPGRADE_TYPE_ONLY_WIFI_NEED_UPDATE_2 = 2;
    public static final int UPGRADE_TYPE_ONLY_MCU_NEED_UPDATE_3 = 3;
    public static final int UPGRADE_TYPE_WIFI_IS_UPDATING_4 = 4;
    public static final int UPGRADE_TYPE_MCU_IS_UPDATING_5 = 5;
    public UpgradeInfoBean wifiUpgradeBean;
    public UpgradeInfoBean mcuUpgradeBean;
    public int upgradeStatus;
    /**
     * Detail type, one of the UPGRADE_TYPE_ constants above. upgradeStatus is derived from it,
     * never the other way round.
     */
    public int upgradeDetailType;
    public String curWifiVersion;
    public String curMcuVersion;

    @Override
    public String toString() {
        // upgradeStatus is concatenated before the detail type is converted. The printed status is
        // therefore the value held before this call, and the conversion may then overwrite the
        // field.
        return "TuyaDeviceOTAUpgradeBean{" +
                "upgradeStatus=" + upgradeStatus +
                ", curWifiVersion='" + curWifiVersion + '\'' +
                ", curMcuVersion='" + curMcuVersion + '\'' +
                ", upgradeDetailType=" + upgradeIntStatusToStringStatus(this.upgradeDetailType) +
                ", wifiUpgradeBean=" + wifiUpgradeBean +
                ", mcuUpgradeBean=" + mcuUpgradeBean +
                '}';
    }

    /**
     * Returns the constant's name for a detail type and, as a side effect, sets upgradeStatus with
     * the same mapping as parseUpgradeStatus. For example, 3 gives status 1 and the name
     * UPGRADE_TYPE_ONLY_MCU_NEED_UPDATE_3. Any value outside 0 to 5 returns unkown and leaves
     * upgradeStatus unchanged.
     */
    public String upgradeIntStatusToStringStatus(int upgradeStatus) {
        switch (upgradeStatus) {
            case UPGRADE_TYPE_ALL_NO_UPDATE_0:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0;
                return "UPGRADE_TYPE_ALL_NO_UPDATE_0";
            case UPGRADE_TYPE_ALL_NEED_UPDATE_1:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                return "UPGRADE_TYPE_ALL_NEED_UPDATE_1";
            case UPGRADE_TYPE_ONLY_WIFI_NEED_UPDATE_2:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                return "UPGRADE_TYPE_ONLY_WIFI_NEED_UPDATE_2";
            case UPGRADE_TYPE_ONLY_MCU_NEED_UPDATE_3:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                return "UPGRADE_TYPE_ONLY_MCU_NEED_UPDATE_3";
            case UPGRADE_TYPE_WIFI_IS_UPDATING_4:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2;
                return "UPGRADE_TYPE_WIFI_IS_UPDATING_4";
            case UPGRADE_TYPE_MCU_IS_UPDATING_5:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2;
                return "UPGRADE_TYPE_MCU_IS_UPDATING_5";
            default:
                return "unkown";

        }
    }

    /**
     * Maps a detailed upgrade type to the overall upgrade status.
     */
    public void parseUpgradeStatus(int detailUpgradeStatus) {
        // Types 1, 2 and 3 all collapse to need-update 1, and types 4 and 5 collapse to updating
        // 2, so the coarse status no longer tells which module is involved. A value outside 0 to 5
        // matches no case and keeps the previous upgradeStatus.
        switch (detailUpgradeStatus) {
            case UPGRADE_TYPE_ALL_NO_UPDATE_0:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NO_UPDATE_0;
                break;
            case UPGRADE_TYPE_ALL_NEED_UPDATE_1:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                break;
            case UPGRADE_TYPE_ONLY_WIFI_NEED_UPDATE_2:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                break;
            case UPGRADE_TYPE_ONLY_MCU_NEED_UPDATE_3:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_NEED_UPDATE_1;
                break;
            case UPGRADE_TYPE_WIFI_IS_UPDATING_4:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2;
                break;
            case UPGRADE_TYPE_MCU_IS_UPDATING_5:
                this.upgradeStatus = TuyaOTAProcess.TUYA_DEVICE_FM_UPDRADE_STATUS_IS_UPDATING_2;
                break;
        }
    }
}
