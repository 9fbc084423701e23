/*
 * Holds client credentials, a product code and a device id as mutable strings.
 */
package com.weldelia.network.request

data class GetWifiScaleCodeRequest(
    var client_id: String,
    var client_secret: String,
    var product_code: String,
    var device_id: String
)
