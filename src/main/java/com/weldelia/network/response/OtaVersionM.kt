/*
 * Groups three version strings, one each for ble, mcu and wifi.
 */
package com.weldelia.network.response

data class OtaVersionM(
    var ble:String,
    var mcu:String,
    var wifi:String
)
