/*
 * Receives scan results: each found device through a default no-op, the updated full list, and
 * failures with code and message.
 */
package com.dortevex.configure.common.callback

import com.dortevex.configure.common.ble.BluetoothScanResult

interface BleScanListener {

    fun onDeviceFound(scanDeviceBean: BluetoothScanResult) {}

    fun onScanListUpdated(scanResults: List<BluetoothScanResult>)

    fun onFail(errorCode: Int, errorMsg: String)

}
