/*
 * Holds the device id, product code, and ble, wifi and mcu strings, all mutable.
 */
package com.weldelia.network.request

data class UploadWifiScaleVersionRequest(
    var device_id: String,
    var product_code: String,
    var ble: String,
    var wifi: String,
    var mcu: String
)
