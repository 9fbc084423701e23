/*
 * Pairs an endpoint string with one PushLogHistoryDetail payload; copy() can swap either property.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogHistoryDetails(
        var endpoint: String,
        var details: PushLogHistoryDetail
)
