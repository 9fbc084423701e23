/*
 * Converts between the mode-name strings and the protobuf CleanType values, in both directions,
 * with each conversion falling back to sweep-and-mop when it finds no match.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass
import proto.cloud.CleanParamOuterClass.CleanType

enum class VacuumMopModel {
    vacuum_and_mop, //边扫边拖
    mop_only, //只拖地
    vacuum_only, //只扫
    vacuum_then_mopl,//先扫后拖
    unknow;

    companion object{
        /**
         * Matches the exact, case-sensitive enum constant name, not a separate value, so
         * "mop_only" gives MOP_ONLY, while "MOP_ONLY", "unknow" or any other string gives
         * SWEEP_AND_MOP.
         */
        fun parseCloudVacuumMop(modelString: String) : CleanParamOuterClass.CleanType.Value {
            return if (modelString == vacuum_and_mop.name) {
                CleanType.Value.SWEEP_AND_MOP
            } else if (modelString == mop_only.name) {
                CleanType.Value.MOP_ONLY
            } else if (modelString == vacuum_only.name) {
                CleanType.Value.SWEEP_ONLY
            } else if (modelString == vacuum_then_mopl.name) {
                CleanType.Value.SWEEP_THEN_MOP
            } else {
                CleanType.Value.SWEEP_AND_MOP
            }
        }

        /**
         * Reverses parseCloudVacuumMop for the four known types; any other CleanType value becomes
         * the vacuum_and_mop name.
         */
        fun parseVacuumMopToCloud(modelString: CleanType.Value) : String {
            return when (modelString) {
                CleanType.Value.SWEEP_AND_MOP -> vacuum_and_mop.name
                CleanType.Value.MOP_ONLY -> mop_only.name
                CleanType.Value.SWEEP_ONLY -> vacuum_only.name
                CleanType.Value.SWEEP_THEN_MOP -> vacuum_then_mopl.name
                else -> vacuum_and_mop.name
            }
        }
    }
}
