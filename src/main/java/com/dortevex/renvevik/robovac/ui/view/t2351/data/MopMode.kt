/*
 * Maps the four cleaning-mode choices shown in the UI to and from the protobuf CleanType values
 * used in clean parameters, with MOP_ONLY as the fallback in both directions.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import proto.cloud.CleanParamOuterClass

enum class MopMode {
    SWEEP_AND_MOP,
    SWEEP_ONLY,
    MOP_ONLY,
    SWEEP_THEN_MOP,
    ;

    /**
     * Three constants map by name, and MOP_ONLY is reached only through the else branch.
     */
    fun transferToCleanTypeValue(): CleanParamOuterClass.CleanType.Value {
        return when (this) {
            SWEEP_ONLY -> CleanParamOuterClass.CleanType.Value.SWEEP_ONLY
            SWEEP_THEN_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP
            SWEEP_AND_MOP -> CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP
            else -> CleanParamOuterClass.CleanType.Value.MOP_ONLY
        }
    }

    companion object {
        /**
         * Any value other than the three named ones, including MOP_ONLY itself, becomes MOP_ONLY,
         * so parsing never throws.
         */
        fun parseCleanTypeValue(value: CleanParamOuterClass.CleanType.Value): MopMode {
            return when (value) {
                CleanParamOuterClass.CleanType.Value.SWEEP_ONLY -> SWEEP_ONLY
                CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP -> SWEEP_THEN_MOP
                CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP -> SWEEP_AND_MOP
                else -> MOP_ONLY
            }
        }
    }
}
