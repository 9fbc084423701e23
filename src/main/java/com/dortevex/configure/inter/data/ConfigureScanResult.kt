package com.dortevex.configure.inter.data

import com.calverex.smart.android.ble.api.ScanDeviceBean

data class ConfigureScanResult(
    var deviceName: String,
    var deviceMacAddress: String,
    val productCode: String
) {
    /**
     * Body properties are not part of equals, hashCode or copy.
     */
    var deviceId: String? = null
    var scanDeviceBean: ScanDeviceBean? = null
    var ssid: String? = null
    var rssi: Int = 0

    // tuya扫描到的设备，先不设置
    fun setDeviceType(deviceType: String?) {}
    fun setDeviceModel(deviceModel: String?) {}
    fun setProductKey(productKey: String?) {}
}
