/*
 * Names suction levels by string key and converts a key into the proto Fan.Suction level of the
 * same name.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass

enum class SuctionPower(val value: String) {

    QUIET("suction_quiet"),
    STANDARD("suction_standard"),
    TURBO("suction_turbo"),
    MAX("suction_max"),
    MAX_PLUS("suction_max_plus");

    companion object{

        /**
         * Compares against each constant's key, not its enum name, and is case-sensitive:
         * "suction_turbo" gives TURBO, while "TURBO" or any other unmatched key gives STANDARD.
         */
        fun parse(value:String) : CleanParamOuterClass. Fan.Suction{

            return if(value == QUIET.value)
                CleanParamOuterClass. Fan.Suction.QUIET
            else if(value == STANDARD.value)
                CleanParamOuterClass. Fan.Suction.STANDARD
            else if(value == TURBO.value)
                CleanParamOuterClass. Fan.Suction.TURBO
            else if(value == MAX.value)
                CleanParamOuterClass. Fan.Suction.MAX
            else if(value == MAX_PLUS.value)
                CleanParamOuterClass. Fan.Suction.MAX_PLUS
            else
                CleanParamOuterClass. Fan.Suction.STANDARD
        }
    }
}
