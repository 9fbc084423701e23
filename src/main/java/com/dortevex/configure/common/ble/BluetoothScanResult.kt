/*
 * Holds one scanned Bluetooth device: name and MAC are fixed at construction, while signal
 * strength, identifiers, alias, description and the raw ScanDeviceBean are filled in through
 * setters. Equality treats results with the same name and a shared uuid or MAC as one device, so a
 * HashSet keeps a single entry for them.
 */
package com.dortevex.configure.common.ble

import com.calverex.smart.android.ble.api.ScanDeviceBean

class BluetoothScanResult(private val deviceName: String, private val mac: String) {

    /**
     * Stays 0 until setRssi is called.
     */
    private var rssi = 0  // 信号强度

    private var uuid: String? = null
    private var productId: String? = null  // 产品ID

    private var deviceId: String? = null

    private var alias: String? = null

    private var description: String? = null

    private var scanDevice: ScanDeviceBean? = null

    fun getDescription() = description

    fun getProductId() = productId

    fun getDeviceName() = deviceName

    fun getRssi() = rssi

    fun getUuid() = uuid

    fun getMac() = mac

    fun getDeviceId() = deviceId

    fun getScanDevice() = scanDevice

    fun getAlias() = alias


    // 名称相同，且 uuid 或 mac 相同，视为同一设备
    override fun equals(other: Any?): Boolean {
        // Example: same name, both uuids null, different MACs gives true, because null == null
        // holds for nullable Strings in Kotlin.
        return other is BluetoothScanResult && deviceName == other.deviceName && (uuid == other.uuid || mac == other.mac)
    }

    override fun hashCode(): Int {
        // equals may match on uuid or on mac, so only the name is hashed
        return deviceName.hashCode()
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setProductId(productId: String?) {
        this.productId = productId
    }

    fun setRssi(rssi: Int) {
        this.rssi = rssi
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setScanDevice(scanDevice: ScanDeviceBean?) {
        this.scanDevice = scanDevice
    }

    fun setAlias(alias: String?) {
        this.alias = alias
    }
}
