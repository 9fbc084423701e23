/*
 * Pairs a device id with a ScaleSetting value as one mutable data object.
 */
package com.weldelia.eufycommon.network.request

import com.weldelia.eufycommon.user.response.ScaleSetting

data class UpdateDeviceUnitRequest(
    var device_id: String,
    var scale_setting: ScaleSetting
)
