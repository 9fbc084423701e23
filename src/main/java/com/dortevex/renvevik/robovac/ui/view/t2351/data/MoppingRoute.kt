/*
 * Converts between the UI's mopping-route options and protobuf CleanExtent values, where the names
 * differ: FAST is QUICK and DENSE is NARROW.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import proto.cloud.CleanParamOuterClass

enum class MoppingRoute {
    FAST,
    NORMAL,
    DENSE,
    ;

    /**
     * The when is exhaustive without else, so adding a constant forces a new branch here.
     */
    fun transferToMoppingRoute(): CleanParamOuterClass.CleanExtent.Value {
        return when (this) {
            NORMAL -> CleanParamOuterClass.CleanExtent.Value.NORMAL
            FAST -> CleanParamOuterClass.CleanExtent.Value.QUICK
            DENSE -> CleanParamOuterClass.CleanExtent.Value.NARROW
        }
    }

    companion object {
        /**
         * Values outside NORMAL, NARROW and QUICK default to NORMAL, so such values do not survive
         * a round trip.
         */
        fun parseMoppingRoute(route: CleanParamOuterClass.CleanExtent.Value): MoppingRoute {
            return when (route) {
                CleanParamOuterClass.CleanExtent.Value.NORMAL -> NORMAL
                CleanParamOuterClass.CleanExtent.Value.NARROW -> DENSE
                CleanParamOuterClass.CleanExtent.Value.QUICK -> FAST
                else -> NORMAL
            }
        }
    }
}
