/*
 * Holds one battery-level constant, 30, used as the low-power limit for upgrades.
 */
package com.dortevex.renvevik.device.device.robovac.ota.data

/**
 *  OTA电量阈值
 */
class OTAPowerThreshold {
    companion object {
        /**
         * X8 Pro 电量低于30%不升级
         */
        const val X8_PRO_LOW_POWER_THRESHOLD = 30
    }

}
