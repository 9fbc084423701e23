/*
 * Enumerates six Bluetooth scan stages: not started, Bluetooth off, location permission missing,
 * scanning, devices found, and no devices found.
 */
package com.dortevex.configure.ui.data.enmu

enum class BleScanState {

    /**
     * 未扫描
     */
    BLE_SCAN_STATE_NONE,

    /**
     * 蓝牙未打开
     */
    BLE_SCAN_STATE_BLUETOOTH_CLOSE,

    /**
     * 未打开位置权限
     */
    BLE_SCAN_STATE_NO_LOCATION_PERMISSION,

    /**
     * 扫描中
     */
    BLE_SCAN_STATE_SCANNING,

    /**
     * 扫描出设备
     */
    BLE_SCAN_STATE_FOUND_DEVICE,

    /**
     * 未扫描出设备
     */
    BLE_SCAN_STATE_NO_DEVICE
}
