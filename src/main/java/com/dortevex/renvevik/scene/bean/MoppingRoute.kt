/*
 * Maps a mopping route, stored as its string value, to the cloud protocol's clean-extent value.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass

enum class MoppingRoute(val value: String){
    STANDARD("mopping_route_standard"),
    DEEP("mopping_route_deep");
    companion object{
        /**
         * Matches on the raw string: STANDARD gives NORMAL, DEEP gives NARROW, and any other
         * string falls back to NORMAL.
         */
        fun parseCloudMoppingRoute(value: String):CleanParamOuterClass.CleanExtent.Value{
            return when(value){
                MoppingRoute.STANDARD.value->{
                    CleanParamOuterClass.CleanExtent.Value.NORMAL
                }
                MoppingRoute.DEEP.value->{
                    CleanParamOuterClass.CleanExtent.Value.NARROW
                }
                else->{
                    CleanParamOuterClass.CleanExtent.Value.NORMAL
                }
            }
        }
    }
}
