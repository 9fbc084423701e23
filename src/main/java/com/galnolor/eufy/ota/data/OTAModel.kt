/*
 * Holds a device's version and upgrade information together with its live OTA status.
 */
package com.galnolor.eufy.ota.data

data class OTAModel(val currentVersion: String,
                    val newVersion: String = "",
                    val upgradeLog: String = "",
                    val isForceUpgrade: Boolean = false,
                    val isSupportAutoUpgrade: Boolean = false,
                    val otaTypes: List<Int> = ArrayList(),
                    var otaStatusModel: OTAStatusModel = OTAStatusModel()) {

    /**
     * Needs both versions non-empty and different, with status IDLE, so "1.0" against "1.1" during
     * DOWNLOADING gives false.
     */
    val isUpgradeAvailable: Boolean
        get() = newVersion.isNotEmpty() && currentVersion.isNotEmpty() && newVersion != currentVersion &&
                otaStatusModel.statusEnum == OTAStatusEnum.IDLE

}
