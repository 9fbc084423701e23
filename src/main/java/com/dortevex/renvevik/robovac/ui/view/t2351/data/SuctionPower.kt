/*
 * Translates the four suction-power levels to and from the protobuf Fan.Suction enum, pairing
 * identically named constants one to one.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import proto.cloud.CleanParamOuterClass

enum class SuctionPower {
    QUIET,
    STANDARD,
    TURBO,
    MAX,
    ;

    /**
     * Exhaustive over all four constants, so every level has an explicit wire value.
     */
    fun transferToSuction(): CleanParamOuterClass.Fan.Suction {
        return when (this) {
            QUIET -> CleanParamOuterClass.Fan.Suction.QUIET
            STANDARD -> CleanParamOuterClass.Fan.Suction.STANDARD
            TURBO -> CleanParamOuterClass.Fan.Suction.TURBO
            MAX -> CleanParamOuterClass.Fan.Suction.MAX
        }
    }

    companion object {
        /**
         * Any suction value outside the four named ones falls back to STANDARD rather than
         * failing, so the UI always receives a selectable level.
         */
        fun parseSuction(suction: CleanParamOuterClass.Fan.Suction): SuctionPower {
            return when (suction) {
                CleanParamOuterClass.Fan.Suction.QUIET -> QUIET
                CleanParamOuterClass.Fan.Suction.STANDARD -> STANDARD
                CleanParamOuterClass.Fan.Suction.TURBO -> TURBO
                CleanParamOuterClass.Fan.Suction.MAX -> MAX
                else -> STANDARD
            }
        }
    }
}
