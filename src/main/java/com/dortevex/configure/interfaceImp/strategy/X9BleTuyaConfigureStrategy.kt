/*
 * Runs Wi-Fi provisioning of a device over BLE by exchanging length-delimited protobuf messages:
 * outgoing BtAppMsg requests are built by buildBleCommand, and incoming BtRobotMsg replies are
 * decoded and dispatched in onBleDataReceived. A product-info reply with E_OK leads to an
 * access-point list request. The list reply becomes scanned Wi-Fi results. A distribute result
 * either starts device polling or reports a failure code. Timed-out requests are parsed back to
 * choose between a null list result and a resend. Both reset and configure success end by
 * disconnecting through the shared connect manager.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.AesUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.ble.EufyBaseBleConnectManager
import com.dortevex.configure.common.ble.EufyX9BleConnectManager
import com.dortevex.configure.common.constant.DualModeConfigureUtil
import com.dortevex.configure.interfaceImp.data.BleCommandType
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import proto.cloud.Ble.BtAppMsg
import proto.cloud.Ble.BtAppMsg.Distribute
import proto.cloud.Ble.BtAppMsg.GetApList
import proto.cloud.Ble.BtAppMsg.GetProductInfo
import proto.cloud.Ble.BtRobotMsg

class X9BleTuyaConfigureStrategy(connectManager: EufyBaseBleConnectManager) : BaseBleTuyaConfigureStrategy(connectManager) {

    /**
     * The no-argument form binds the strategy to the shared EufyX9BleConnectManager instance.
     */
    constructor() : this(EufyX9BleConnectManager.instance)

    /**
     * 封装BtAppMsg命令
     */
    private fun buildAppMsgBytes(
        productInfoBuilder: GetProductInfo.Builder?,
        getWifiListBuilder: GetApList.Builder?,
        sendWifiParamBuilder: Distribute.Builder?
    ): ByteArray? {
        // Only non-null builders are set on the message. Every caller in buildBleCommand passes
        // exactly one, so each outgoing message carries a single request.
        val btAppMsgBuilder = BtAppMsg.newBuilder()
        if (productInfoBuilder != null) {
            btAppMsgBuilder.setGetProductInfo(productInfoBuilder)
        }
        if (getWifiListBuilder != null) {
            btAppMsgBuilder.setGetApList(getWifiListBuilder)
        }
        if (sendWifiParamBuilder != null) {
            btAppMsgBuilder.setDistribute(sendWifiParamBuilder)
        }
        return serializeAppMsg(btAppMsgBuilder.build())
    }

    /**
     * 反序列化BtAppMsg
     */
    private fun parseAppMsg(bytes: ByteArray): BtAppMsg? {
        return try {
            // parseDelimitedFrom reads a varint length prefix and then that many message bytes.
            // Any exception from malformed input is turned into null, so callers simply drop the
            // packet.
            ByteArrayInputStream(bytes).use { byteArrayInputStream -> BtAppMsg.parseDelimitedFrom(byteArrayInputStream) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 序列化BtAppMsg
     */
    private fun serializeAppMsg(appMsg: BtAppMsg): ByteArray? {
        try {
            // The extra 2 bytes of capacity cover the varint length prefix for bodies under 16384
            // bytes. For example, a 200-byte body needs a 2-byte prefix and fits exactly in 202
            // bytes. Larger bodies still work because ByteArrayOutputStream grows as needed.
            ByteArrayOutputStream(appMsg.getSerializedSize() + 2).use { outputStream ->
                appMsg.writeDelimitedTo(outputStream)
                // use is inline, so this return leaves serializeAppMsg directly after the stream
                // is closed.
                return outputStream.toByteArray()
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * 反序列化BtRobotMsg
     * @param bytes 接收到的字节
     * @return 反序列化后的BtRobotMsg
     */
    private fun parseRobotMsg(bytes: ByteArray): BtRobotMsg? {
        return try {
            ByteArrayInputStream(bytes).use { byteArrayInputStream -> BtRobotMsg.parseDelimitedFrom(byteArrayInputStream) }
        } catch (e: Exception) {
            null
        }
    }

    override fun getStrategyType(): ConfigureStrategyType {
        return ConfigureStrategyType.CONFIGURE_TYPE_X9_BLE
    }

    override fun buildBleCommand(commandType: BleCommandType): ByteArray? {
        when (commandType) {
            BleCommandType.COMMAND_TYPE_GET_WIFI_LIST -> {
                val getApListBuilder = GetApList.newBuilder()
                // The request is sent with a count of 20.
                getApListBuilder.setCount(20)
                return buildAppMsgBytes(null, getApListBuilder, null)
            }
            BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE -> {
                val getProductInfoBuilder = GetProductInfo.newBuilder()
                getProductInfoBuilder.setRequest(true)
                return buildAppMsgBytes(getProductInfoBuilder, null, null)
            }
            BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS -> {
                val distributeBuilder = Distribute.newBuilder()
                // The SSID and password come from base-class fields and must be set before this
                // command is built. The timezone is sent as the device's default ID, such as
                // "Europe/Berlin".
                distributeBuilder.setPassword(wifiPassword)
                distributeBuilder.setSsid(wifiSsid)
                distributeBuilder.setTimezone(TimeZone.getDefault().id)
                distributeBuilder.setUid(EufySpHelper.getUid(Utils.getContext()))
                // The UID comes from shared preferences and the token from the token manager; both
                // are read at build time.
                distributeBuilder.setToken(getTokenManager().token)
                return buildAppMsgBytes(null, null, distributeBuilder)
            }
            else -> return null
        }
    }

    override fun onBleDataReceived(commandData: ByteArray) {
        // A reply that cannot be parsed is ignored without any callback.
        val response = parseRobotMsg(commandData) ?: return
        if (response.hasProductInfo()) {
            //获取搜索到的wifi列表
            if (response.productInfo.ret == BtRobotMsg.ProductInfo.Result.E_OK) {
                // On E_OK the flow moves on to the access-point list request. Any other result
                // asks for product info again, so this step repeats until the device answers E_OK.
                LogUtil.d(TAG, "CMD_GET_PRODUCT_CODE")
                response.productInfo.codeName
                sendBleCommand(buildBleCommand(BleCommandType.COMMAND_TYPE_GET_WIFI_LIST))
            } else {
                sendBleCommand(buildBleCommand(BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE))
            }
        } else if (response.hasApList()) {
            LogUtil.d(TAG, "CMD_GET_WIFI_LIST")
            //将设备wifi列表结果转换为ScannedWifiInfo然后回调出去
            val wifiList = mutableListOf<String>()
            // SSIDs keep the device's order. An empty list still produces a result callback, with
            // no entries.
            val apInfoList = response.apList.apInfoList
            for (info in apInfoList) {
                LogUtil.d(TAG, "ssid = " + info.ssid)
                // decodeWifiList is called twice per SSID: once to store the value and once for
                // the log line.
                wifiList.add(DualModeConfigureUtil.decodeWifiList(info.ssid))
                LogUtil.d(TAG, "translate ssid = " + DualModeConfigureUtil.decodeWifiList(info.ssid))
            }
            sendWifiListResult(DualModeConfigureUtil.toScannedWifiInfoList(wifiList))
        } else if (response.hasDistributeResult()) {
            if (response.distributeResult.value == BtRobotMsg.DistributeResult.Value.E_OK) {
                LogUtil.d(TAG, "CMD_NETWORK_CONFIG_SUCCESS")
                // Success here only means the device accepted the credentials; startLoopTuyaDevice
                // then polls for the device.
                startLoopTuyaDevice()
            } else {
                LogUtil.d(TAG, "CMD_NETWORK_CONFIG_FAIL")
                // Result values not listed here are reported as UNKNOWN_ERROR. The code sent
                // alongside is the enum's protobuf number.
                val errMsg = when (response.distributeResult.value) {
                    BtRobotMsg.DistributeResult.Value.E_SRV_ERR -> "5_CONNECTION_CLOUD_ERROR"
                    BtRobotMsg.DistributeResult.Value.E_DNS_ERR -> "DNS_ERROR"
                    BtRobotMsg.DistributeResult.Value.E_AP_NOT_FOUND -> "-201_NET_CODE_NETWORK_NOT_FOUND"
                    BtRobotMsg.DistributeResult.Value.E_NET_ERR -> "204_NET_CODE_NETWORK_CONNECTION_TIMEOUT"
                    BtRobotMsg.DistributeResult.Value.E_PASSWD_ERR -> "1_PASSWORD_ERROR"
                    BtRobotMsg.DistributeResult.Value.E_DHCP_ERR -> "DHCP_ERROR"
                    BtRobotMsg.DistributeResult.Value.E_GW_ERR -> "GW_ERROR"
                    else -> "UNKNOWN_ERROR"
                }
                val errCode = response.distributeResult.value.number
                LogUtil.d(TAG, "[TuyaBle] 网络配置失败，errorCode = $errCode errorMsg = $errMsg")
                sendConfigureFail(errCode.toString(), errMsg)
            }
        } else {
            LogUtil.d(
                TAG,
                "dispatchCommand() else unknow command: parseFrom = " + AesUtils.byteArrayToHex(commandData)
            )
        }
    }

    override fun onBleSendTimeout(bs: ByteArray?) {
        if (bs == null) {
            return
        }
        // The bytes are the request that timed out; parsing them back tells which step failed. A
        // Distribute timeout falls through and does nothing here.
        val msg = parseAppMsg(bs) ?: return
        if (msg.hasGetApList()) {
            // A null result signals the list failure to the listener.
            sendWifiListResult(null)
        } else if (msg.hasGetProductInfo()) {
            //重发当前指令
            sendBleCommand(bs)
        }
    }

    override fun reset() {
        super.reset()
        //延时500毫秒后断开连接
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(aLong: Long) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                bleConnectManager.disconnectDevice()
            }
        })
    }

    override fun sendConfigureSuccess(
        deviceId: String,
        productCode: String,
        productVersion: String?
    ) {
        // Success is reported through the base class first; the BLE link is dropped only
        // afterwards.
        super.sendConfigureSuccess(deviceId, productCode, productVersion)
        bleConnectManager.disconnectDevice()
    }


}
