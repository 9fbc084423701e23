/*
 * Ties a device id and a default flag to one nested ScaleSetting.
 */
package com.weldelia.eufycommon.user.response

data class Setting(
    var id: String,
    var device_id: String,
    var is_default: Boolean,
    var scale_setting: ScaleSetting
)
