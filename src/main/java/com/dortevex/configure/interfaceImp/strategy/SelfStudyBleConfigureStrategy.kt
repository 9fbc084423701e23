/*
 * Configures a device over BLE with a fixed command sequence. buildBleCommand frames requests
 * through BleProtocol.buildPacket using command bytes 6 (product code), 1 (Wi-Fi list) and 2
 * (SSID, password and token); byte 5 ends configuration. onBleDataReceived splits each reply into
 * a 6-byte header and a payload and switches on header byte 3. A product-code reply triggers the
 * Wi-Fi list request, list payloads are buffered and then decoded, command 3 starts
 * startLoopTuyaDevice, and command 4 reports failure. Success, failure and reset all send the end
 * command, and reset also disconnects after 500 ms.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.DynamicByteArray
import com.dortevex.configure.common.ble.EufyBaseBleConnectManager
import com.dortevex.configure.common.ble.EufyX8BleConnectManager
import com.dortevex.configure.common.constant.BleProtocol
import com.dortevex.configure.common.constant.DualModeConfigureUtil
import com.dortevex.configure.interfaceImp.data.BleCommandType
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// 自学习x8的ble配网策略
class SelfStudyBleConfigureStrategy(connectManager: EufyBaseBleConnectManager) : BaseBleTuyaConfigureStrategy(connectManager) {

    constructor(): this(EufyX8BleConnectManager.getInstance())

    /**
     * Set by the command 6 reply; it chooses how Wi-Fi list packets are buffered.
     */
    private var productCode: String? = null
    /**
     * Collects Wi-Fi list payloads across packets; cleared after parsing and on a list timeout.
     */
    private val byteBuffer = DynamicByteArray()
    /**
     * Reused for every packet; only byte 3, the command, is read.
     */
    private val header = ByteArray(6)

    override fun reset() {
        super.reset()
        sendEndConfigureCommand()
        // The disconnect runs in onComplete, after the timer's single tick about 500 ms after the
        // end command; an error skips it.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(object : Observer<Any> {
            private fun onTimerTick(tick: Long) {
            }

            override fun onNext(t: Any) {
                onTimerTick((t as Number).toLong())
            }

            override fun onError(t: Throwable) {
            }

            override fun onComplete() {
                bleConnectManager.disconnectDevice()
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    override fun sendConfigureFail(errCode: String?, errMsg: String?) {
        super.sendConfigureFail(errCode, errMsg)
        sendEndConfigureCommand()
    }

    override fun sendConfigureSuccess(deviceId: String, productCode: String, deviceKey: String?) {
        // The device key is always replaced by null for this strategy.
        super.sendConfigureSuccess(deviceId, productCode, null)
        sendEndConfigureCommand()
    }

    override fun getStrategyType(): ConfigureStrategyType {
        return ConfigureStrategyType.CONFIGURE_TYPE_X8_BLE
    }

    override fun buildBleCommand(bleCommandType: BleCommandType): ByteArray {
        return when (bleCommandType) {
            BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE -> BleProtocol.buildPacket(6, null)
            BleCommandType.COMMAND_TYPE_GET_WIFI_LIST -> BleProtocol.buildPacket(1, null)
            BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS -> {
                // The payload has three newline-terminated fields: SSID "Home", password "pw1" and
                // token "t9" give "Home\npw1\nt9\n" as UTF-8 bytes.
                val sb = StringBuilder(this.wifiSsid).append("\n")
                        .append(this.wifiPassword).append("\n")
                        .append(getTokenManager().token).append("\n")
                BleProtocol.buildPacket(2, sb.toString().toByteArray())
            }
        }
    }

    private fun sendEndConfigureCommand() {
        sendBleCommand(BleProtocol.buildPacket(5, null))
    }

    override fun onBleDataReceived(data: ByteArray) {
        // Packets shorter than the header are dropped; a packet of exactly 6 bytes yields an empty
        // payload.
        if (data.size < header.size) {
            LogUtil.d(TAG, "onBleDataReceived packet too short, size = ${data.size}")
            return
        }
        val packetData = ByteArray(data.size - 6)

        data.copyInto(header, 0, 0, 6)
        data.copyInto(packetData, 0, 6, data.size)

        val command = header[3]

        when (command.toInt()) {
            6 -> {
                LogUtil.d(TAG, "CMD_GET_PRODUCT_CODE")
                // 设备返回的data中, 前 6 个字节是框架所用的，data 是 ASCII 码
                productCode = String(packetData)
                sendBleCommand(buildBleCommand(BleCommandType.COMMAND_TYPE_GET_WIFI_LIST))
            }

            1 -> {
                LogUtil.d(TAG, "CMD_GET_WIFI_LIST")

                // For "T2260", each list reply is appended and parsed at once instead of waiting
                // for an end packet.
                if ("T2260" == productCode) {
                    // byteBuffer 需要缓冲一遍
                    byteBuffer.apply {
                        append(packetData)
                    }
                } else {
                    // For other products, a header-only packet marks the end of the list: packets
                    // of 106, 106 and 6 bytes append 100 + 100 payload bytes and parse 200 on the
                    // third.
                    if (data.size != 6) {
                        // 列表数据大于包长时，继续收
                        byteBuffer.append(packetData)
                        return
                    }
                }
                currentStep = null

                // 收完数据后统一解析
                val realData = byteBuffer.getData()
                // getData may return null, which passes through the following chain as a null
                // result.
                val wifiListJson = realData?.let { String(it) }
                // Cleared before the result is delivered, so the next list request starts empty.
                byteBuffer.clear()

                sendWifiListResult(wifiListJson?.let { DualModeConfigureUtil.decodeWifiList(it) }?.let { DualModeConfigureUtil.parseWifiList(it) })
            }

            2 -> {
                setStageValue(2)
                LogUtil.d(TAG, "CMD_SEND_SSID_PWD_TOKEN")
            }

            3 -> {
                LogUtil.d(TAG, "CMD_NETWORK_CONFIG_SUCCESS")
                currentStep = null
                startLoopTuyaDevice()
            }

            4 -> {
                // The payload bytes are converted to the numeric error code.
                val errorCode = DualModeConfigureUtil.bytesToInt(packetData)
                val errMsg = DualModeConfigureUtil.errorCodeToString(errorCode)
                LogUtil.d(TAG, "[TuyaBle] 网络配置失败，errorCode = $errorCode errorMsg = $errMsg")
                // Goes through this class's override, which also sends the end command.
                sendConfigureFail(errorCode.toString(), DualModeConfigureUtil.errorCodeToString(errorCode))
            }
        }
    }

    override fun onBleSendTimeout(data: ByteArray?) {
        // The command sits at index 3 of the sent packet, the same offset read from received
        // headers; list and credential or product-code requests are handled differently below.
        val command = data?.get(3)
        if (command == 1.toByte()) {
            // A list timeout discards partial data and reports a null list, while commands 2 and 6
            // are resent unchanged.
            byteBuffer.clear()
            sendWifiListResult(null)
        } else if (command == 2.toByte() || command == 6.toByte()) {
            // 直接重发
            bleConnectManager.sendCommand(data!!)
        }
    }
}
