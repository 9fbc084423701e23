/*
 * Wraps a scanned device for connecting, plus an optionally attached Wi-Fi list.
 */
package com.dortevex.configure.inter.data

import com.calverex.smart.android.ble.api.WiFiInfo

data class ConfigureConnectResult(val configureScanResult: ConfigureScanResult) {
    var wifiList: List<WiFiInfo>? = null
}
