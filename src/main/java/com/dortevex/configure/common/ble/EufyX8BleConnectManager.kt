package com.dortevex.configure.common.ble

import android.annotation.SuppressLint
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil

/**
 * The home robots' BLE link (the service and characteristic of old_configure's RenveVikBleManager):
 * answers come as notifications and go straight to the command dispatcher.
 */
@SuppressLint("MissingPermission")
class EufyX8BleConnectManager : EufyBaseBleConnectManager() {

    companion object {
        private val TAG2 = EufyX8BleConnectManager::class.simpleName
        private val instanceHolder by lazy { EufyX8BleConnectManager() }

        @JvmStatic
        fun getInstance(): EufyX8BleConnectManager = instanceHolder
    }

    override fun onDataReceived(value: ByteArray) {
        LogUtil.d(TAG2, "onCharacteristicChanged data size = ${value.size} value = ${value.toHexString()}")
        waitingResponse = false
        writeInProgress = false
        cancelSendTimeout()
        sendNextCommand()
        commandDispatcher?.onDataReceived(value)
    }

    override fun onDataRead(value: ByteArray) {
        onDataReceived(value)
    }

    override val serviceUuid: String = "253bffe9-8987-48a3-b1b5-d3c506fea2dd"
    override val notifyCharacteristicUuid: String = "491bb557-e129-4cf3-b8ae-bbc3c8752235"
    override val writeCharacteristicUuid: String = "491bb557-e129-4cf3-b8ae-bbc3c8752235"
    override val readCharacteristicUuid: String? = null
}
