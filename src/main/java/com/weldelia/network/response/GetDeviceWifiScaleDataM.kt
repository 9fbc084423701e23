/*
 * Holds one scale measurement record; weight and impedance stay strings, while heart_rate defaults
 * to empty and isSelect to false.
 */
package com.weldelia.network.response

data class GetDeviceWifiScaleDataM(
    var customer_id: String,
    var device_id: String,
    var heart_rate: String? = "",
    var id: Int,
    var impedance: String,
    var timestamp: Int,
    var user_id: String,
    var weight: String,
    var isSelect:Boolean?=false,
)
