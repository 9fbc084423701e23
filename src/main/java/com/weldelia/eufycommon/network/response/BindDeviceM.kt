/*
 * Holds one bound device as a plain data class, grouping its identity strings with product,
 * Bluetooth, Wi-Fi, settings and OTA update details.
 */
package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BluetoothM
import com.weldelia.eufycommon.user.response.Product
import com.weldelia.eufycommon.user.response.Setting
import com.weldelia.eufycommon.user.response.WifiM
import com.weldelia.network.response.OtaVersionM

data class BindDeviceM (
    var alias_name: String,
    var sn:String,
    var hardware_version: String,
    var id:String,
    var product: Product,
    var bluetooth: BluetoothM,
    var wifi: WifiM?,
    var create_time: String,
    var setting: Setting?,
    var connect_type: Int,
    var grant_by: Int,
    var need_update: Boolean,
    var update_version: OtaVersionM,
)
