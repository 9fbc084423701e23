/*
 * Holds one device record: a creation time, nullable scale data, and device, customer, user and
 * record identifiers.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.network.request.ScaleDataM

data class GetDeviceDataM(
    var create_time: Int,
    var scale_data: ScaleDataM?,
    var device_id: String,
    var customer_id: String,
    var user_id: String,
    var id: String
)
