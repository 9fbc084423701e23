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

    /** An AP result's network is the device's own access point, named by deviceName. */
    val wifiInfo: String
        get() = deviceName

    // A Tuya result's activator fields come from its scanned bean.
    fun getUuid(): String? = scanDeviceBean?.uuid
    fun getAddress(): String? = scanDeviceBean?.address
    fun getMac(): String? = scanDeviceBean?.mac
    fun getDeviceType(): Int = scanDeviceBean?.deviceType ?: 0
}
