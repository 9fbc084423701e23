/*
 * One reading; raw_data_id is "0" unless a value is passed.
 */
package com.weldelia.eufycommon.network.request

data class DeviceDataM(
    var create_time: Int,
    var scale_data: ScaleDataM,
    var dataId: String,
    var raw_data_id: String? = "0"
)
