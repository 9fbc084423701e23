/*
 * Converts water-level option strings into protobuf MopMode.Level values.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass.MopMode

enum class WaterLevel(val value: String) {
    LOW("water_level_low"),
    MEDIUM("water_level_mid"),
    HIGH("water_level_high");

    companion object{
        /**
         * Matches the value strings, so "water_level_mid" gives MIDDLE; any other string, such as
         * "MEDIUM", falls back to LOW.
         */
        fun parse(value: String) : MopMode.Level {
            return if (value == LOW.value) {
                MopMode.Level.LOW
            } else if (value == MEDIUM.value) {
                MopMode.Level.MIDDLE
            } else if (value == HIGH.value) {
                MopMode.Level.HIGH
            } else MopMode.Level.LOW
        }
    }
}
