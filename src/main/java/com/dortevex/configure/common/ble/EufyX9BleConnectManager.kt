/*
 * Singleton BLE connection manager for a device whose service exposes separate notify, write and
 * read characteristics. A notification's bytes are only logged; it triggers a read of the read
 * characteristic, and the read callback carries the response. That callback clears the waiting and
 * write flags, cancels the send timeout, sends the next queued command and then passes the read
 * bytes to the command dispatcher. A successful write also triggers a read when
 * isWriteInProgress() reports true.
 */
package com.dortevex.configure.common.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.weldelia.eufyutils.utils.extensions.toHexString
import com.dortevex.basiccomp.utils.LogUtil

@SuppressLint("MissingPermission")
class EufyX9BleConnectManager : EufyBaseBleConnectManager() {

    companion object {
        private val TAG2 = EufyX9BleConnectManager::class.simpleName
        /**
         * Built on first access of instance; the default lazy mode synchronizes creation, so every
         * caller shares one manager.
         */
        private val instanceHolder by lazy { EufyX9BleConnectManager() }
        val instance: EufyX9BleConnectManager get() = instanceHolder
    }

    override fun onDataReceived(commandData: ByteArray) {
        LogUtil.d(TAG2, "onCharacteristicChanged data size = ${commandData.size} value = ${commandData.toHexString()}")
        LogUtil.d(TAG2, "onCharacteristicChanged data size = ${commandData.size} value = ${commandData.toHexString()}")
        // Without a resolved read characteristic the notification is dropped and no response
        // reaches onDataRead.
        readCharacteristic?.let {
            gatt?.readCharacteristic(readCharacteristic)
        }
    }

    override fun onDataRead(commandData: ByteArray) {
        LogUtil.d(TAG2, "onCharacteristicRead data size = ${commandData.size} value = ${commandData.toHexString()}")
        waitingResponse = false
        writeInProgress = false
        super.cancelSendTimeout()
        // The next command is sent before the dispatcher gets this response.
        sendNextCommand()
        commandDispatcher?.onDataReceived(commandData)
    }

    override fun onCharacteristicWritten(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic, status: Int) {
        LogUtil.d(TAG2, "onCharacteristicWrite: ${(status == BluetoothGatt.GATT_SUCCESS)}" +
                " mCharacteristicChangedCalled=${isWriteInProgress()}")
        if (isWriteInProgress()) {
            LogUtil.w(TAG2, "  hasCharacteristicChanged already called , read again!!")
            if (readCharacteristic != null && status == BluetoothGatt.GATT_SUCCESS) {
                this.gatt?.readCharacteristic(readCharacteristic)
            }
        }
    }

    override val serviceUuid: String = "09fc95c0-c111-11e3-9904-0002a5d5c51b"

    override val notifyCharacteristicUuid: String = "1c927b50-c116-11e3-8a33-0800200c9a66"

    override val writeCharacteristicUuid: String = "16fe0d80-c111-11e3-b8c8-0002a5d5c51b"

    override val readCharacteristicUuid: String = "11fac9e0-c111-11e3-9246-0002a5d5c51b"

}
