/*
 * Maps the UI edge-clean setting to and from the protobuf CornerClean enum, pairing NORMAL with
 * NORMAL and DENSE with DEEP.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import proto.cloud.CleanParamOuterClass
import proto.cloud.CleanParamOuterClass.MopMode.CornerClean

enum class EdgeCleanMode {
    NORMAL,
    DENSE;

    fun transferToEdgeCleanMode(): CleanParamOuterClass.MopMode.CornerClean {
        return when(this){
            NORMAL -> CornerClean.NORMAL
            DENSE -> CornerClean.DEEP
        }
    }

    companion object {
        fun parseEdgeCleanMode(cornerClean: CleanParamOuterClass.MopMode.CornerClean): EdgeCleanMode {
            // Any CornerClean value other than NORMAL or DEEP falls back to EdgeCleanMode.NORMAL,
            // so parsing never throws, but such a value round-trips to CornerClean.NORMAL.
            return when(cornerClean){
                CornerClean.NORMAL -> EdgeCleanMode.NORMAL
                else -> if (cornerClean == CornerClean.DEEP) EdgeCleanMode.DENSE else EdgeCleanMode.NORMAL
            }
        }
    }
}
