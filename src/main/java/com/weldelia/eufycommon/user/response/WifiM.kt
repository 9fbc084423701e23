/*
 * Pairs a MAC address string with a Wi-Fi SSID string.
 */
package com.weldelia.eufycommon.user.response

data class WifiM(
    var mac: String,
    var wifi_ssid: String
)
