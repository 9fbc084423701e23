/*
 * Groups a weight unit, an integer safe mode and a nullable heart-rate flag defaulting to false.
 */
package com.weldelia.eufycommon.user.response

data class ScaleSetting(
    var unit_weight: String,
    var safe_mode: Int,
    var heart_rate: Boolean? = false
)
