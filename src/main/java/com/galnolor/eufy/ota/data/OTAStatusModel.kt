/*
 * Upgrade state passed to status listeners, holding conditions, phase, type, progress and an
 * optional error.
 */
package com.galnolor.eufy.ota.data

/**
 * OTA 状态描述信息
 */
data class OTAStatusModel(val conditions: List<OTACondition>? = ArrayList(),
                          val statusEnum: OTAStatusEnum = OTAStatusEnum.IDLE,
                          val otaType: Int = -1,
                          var progress: Int?  = -1,
                          val otaError: OTAError? = null) {
    /**
     * SUCCESS, FAILURE and IDLE do not count as in progress.
     */
    val isInProgress: Boolean
        get() = statusEnum == OTAStatusEnum.INSTALLING || statusEnum == OTAStatusEnum.DOWNLOADING ||
                statusEnum == OTAStatusEnum.UPGRADING
}
