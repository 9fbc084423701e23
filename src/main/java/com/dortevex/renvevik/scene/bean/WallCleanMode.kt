/*
 * Converts wall-cleaning option strings into the protobuf CornerClean setting.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass
import proto.cloud.CleanParamOuterClass.MopMode

enum class WallCleanMode(val value: String) {
    STANDARD("wall_clean_standard"),
    DEEP("wall_clean_deep");

    companion object{
        /**
         * Matches the value strings, not the constant names, so "DEEP" gives NORMAL and
         * "wall_clean_deep" gives DEEP; any unmatched string also defaults to NORMAL.
         */
        fun parseCloudWallCleanMode(value: String) : CleanParamOuterClass.MopMode.CornerClean {
            return if (value == WallCleanMode.STANDARD.value) {
                MopMode.CornerClean.NORMAL
            } else if (value == WallCleanMode.DEEP.value) {
                MopMode.CornerClean.DEEP
            } else MopMode.CornerClean.NORMAL
        }
    }
}
