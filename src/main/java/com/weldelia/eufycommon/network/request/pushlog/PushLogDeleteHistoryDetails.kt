/*
 * Pairs an endpoint string with one PushLogDeleteHistoryDetail payload, in the shape the other
 * push log wrappers use.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogDeleteHistoryDetails(
        var endpoint: String,
        var details: PushLogDeleteHistoryDetail
)
