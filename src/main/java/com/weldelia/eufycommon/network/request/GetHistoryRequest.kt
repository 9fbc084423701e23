/*
 * Pairs a device id with an Int base update time.
 */
package com.weldelia.eufycommon.network.request

data class GetHistoryRequest(
        var base_update_time: Int,
        var device_id: String
)
