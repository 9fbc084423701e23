/*
 * Describes one report entry as a data class, pairing display text with health index data.
 */
package com.weldelia.eufycommon.network.response

data class DetailReportM(var imgId: Int,
                         var title: String,
                         var value: String,
                         var unit: String,
                         var state: String,
                         var hasImpedance: Boolean,
                         var indexInfo: HealthIndexM,
                         var feedBackStat: Int? = 0
)
