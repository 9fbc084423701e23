/*
 * Holds one history record; height and head size are nullable but default to zero.
 */
package com.weldelia.eufycommon.network.response

data class ReportHistoryM(
    var date : String,
    var time : String,
    var weight : String,
    var weightUnit : String,
    var bodyFit : String,
    var bmi : String,
    var historyId: Long,
    var deviceId : String,
    var dataId : String,
    var height : Float? = 0f,
    var headSize : Float? = 0f
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var selected : Boolean = false

}
