/*
 * Pairs an endpoint string with one PushLogCreateTimeDetail payload; both properties stay
 * reassignable.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogCreateTimeDetails(
        var endpoint: String,
        var details: PushLogCreateTimeDetail
)
