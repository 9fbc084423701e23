/*
 * Forwards Bluetooth scan events to a CommonResultCallback, converting each result through
 * IConfigureNetImp, as the listener inside startBleScan does.
 */
package com.dortevex.configure.interfaceImp

import com.dortevex.configure.common.ble.BluetoothScanResult
import com.dortevex.configure.common.callback.BleScanListener
import com.dortevex.configure.inter.callback.CommonResultCallback
import com.dortevex.configure.inter.data.ConfigureScanResult

class StartOtherScanDeviceListener :BleScanListener{

    /**
     * Both lateinit properties must be set before the listener is registered; an event arriving
     * earlier throws.
     */
    lateinit var callback: CommonResultCallback<ConfigureScanResult>

    lateinit var netImp:IConfigureNetImp


    override fun onDeviceFound(scanDeviceBean: BluetoothScanResult) {
        super.onDeviceFound(scanDeviceBean)
        callback.onSuccess(
            netImp.convertBleResult(scanDeviceBean)
        )
    }

    override fun onScanListUpdated(deviceList: List<BluetoothScanResult>) {

        callback.onSuccessList(deviceList.map { result ->
            netImp.convertBleResult(result)
        })
        // Unregisters itself from the owning instance's scan manager after the full list, as it
        // also does on failure.
        netImp.bleScanManager.removeListener(this)
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        callback.fail(errorCode, errorMsg)
        netImp.bleScanManager.removeListener(this)
    }

}
