/*
 * Groups one customer's device readings under a single device id.
 */
package com.weldelia.eufycommon.network.request

data class BulkDataM(
    var customer_id: String,
    var device_data: List<DeviceDataM>,
    var device_id: String
)
