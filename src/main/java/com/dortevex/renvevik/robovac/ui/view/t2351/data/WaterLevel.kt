/*
 * Converts between the three UI water levels and protobuf MopMode.Level values; MEDIUM corresponds
 * to the wire name MIDDLE.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import proto.cloud.CleanParamOuterClass

enum class WaterLevel {
    LOW,
    MEDIUM,
    HIGH,
    ;

    /**
     * Exhaustive over all three constants, so adding a level forces a new mapping here.
     */
    fun transferToWaterLevel(): CleanParamOuterClass.MopMode.Level {
        return when (this) {
            LOW -> CleanParamOuterClass.MopMode.Level.LOW
            MEDIUM -> CleanParamOuterClass.MopMode.Level.MIDDLE
            HIGH -> CleanParamOuterClass.MopMode.Level.HIGH
        }
    }

    companion object {
        /**
         * Any unlisted level value parses as LOW, the lowest setting, rather than throwing.
         */
        fun parseWaterLevel(level: CleanParamOuterClass.MopMode.Level): WaterLevel {
            return when (level) {
                CleanParamOuterClass.MopMode.Level.LOW -> LOW
                CleanParamOuterClass.MopMode.Level.MIDDLE -> MEDIUM
                CleanParamOuterClass.MopMode.Level.HIGH -> HIGH
                else -> LOW
            }
        }
    }
}
