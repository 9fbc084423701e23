/*
 * Maps X8 Pro room and zoning values from the T2260Map protocol and T2276MapInfo to display
 * indexes, English names and pixel types, each through a plain static lookup.
 */
package com.dranetor.map.edit.t2276

import com.dranetor.map.edit.data.T2276MapInfo
import com.selmetro.smarthome.protobuftool.T2260Map

class X8ProHelper {
    companion object {
        /**
         * Off maps to 2, on maps to 1, and any other value maps to 0.
         */
        fun stateIndex(n: Int): Int {
            return if (n == T2276MapInfo.getStateOff()) 2 else if (n == T2276MapInfo.getStateOn()) 1 else 0
        }

        /**
         * Any level not matched, including unknown ones, is named Quiet.
         */
        fun fanLevelName(mode: T2260Map.MapCustomRoom.FAN_LEVEL): String {
            return when (mode) {
                T2260Map.MapCustomRoom.FAN_LEVEL.STANDARD -> "Standard"
                T2260Map.MapCustomRoom.FAN_LEVEL.TURBO -> "Turbo"
                T2260Map.MapCustomRoom.FAN_LEVEL.MAX -> "Max"
                else -> "Quiet"
            }
        }

        /**
         * Any mode not matched is named Low.
         */
        fun waterModeName(mode: T2260Map.MapCustomRoom.WATER_MODE): String {
            return when (mode) {
                T2260Map.MapCustomRoom.WATER_MODE.DRY -> "Dry"
                T2260Map.MapCustomRoom.WATER_MODE.MID -> "Mid"
                T2260Map.MapCustomRoom.WATER_MODE.HIGH -> "High"
                else -> "Low"
            }
        }

        /**
         * Zoning pixel type of the X8 Pro grid: types 0 to 3 stand, anything else is 0.
         */
        fun transformPixel(value: Int): Int {
            return if (value in 0..3) value else 0
        }
    }
}
