/*
 * Data class holding one BLE MAC address string.
 */
package com.weldelia.eufycommon.user.response

data class BluetoothM(var ble_mac: String)
