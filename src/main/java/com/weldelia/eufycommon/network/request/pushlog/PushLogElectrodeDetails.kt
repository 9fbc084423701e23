/*
 * Pairs an endpoint string with one PushLogElectrodeDetail payload; neither property accepts null.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogElectrodeDetails(
        var endpoint: String,
        var details: PushLogElectrodeDetail
)
