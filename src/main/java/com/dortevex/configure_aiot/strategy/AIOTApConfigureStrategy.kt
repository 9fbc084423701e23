/*
 * Runs access-point configuration. startConfigure listens for device broadcasts, parses each one
 * as a SocketBroadcast, and opens an AIOTDeviceSocket to its sender when a deviceSn is present.
 * After the socket's verify step, each forwarded message is parsed as a length-delimited
 * ProductInfo to set deviceId. If that leaves deviceId empty, configuration fails. Otherwise an
 * E_DISTRIBUTE SocketTransData is sent, the search is shut down and notifyConfigureSent is called.
 * sendConfigureFail also shuts down the search, so socket failures stop further discovery.
 */
package com.dortevex.configure_aiot.strategy

import com.google.protobuf.GeneratedMessageLite
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.manager.WifiSearchManager
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.configure.interfaceImp.strategy.BaseConfigureStrategyImp
import com.dortevex.configure_aiot.AIOTApDeviceSearcher
import com.dortevex.configure_aiot.AIOTDeviceSearcher
import com.dortevex.configure_aiot.socket.AIOTDeviceSocket
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.DatagramPacket
import proto.cloud.Ble
import proto.cloud.Socket

class AIOTApConfigureStrategy : BaseAIOTConfigureStrategy() {

    /**
     * Builder errors are only logged, and the builder is still built, so a message is always
     * returned even if type or distribute were not set.
     */
    private fun buildConfigNetProtobufData2(): GeneratedMessageLite<*, *> {
        return Socket.SocketTransData.newBuilder().apply {

            try {
                this.type = Socket.SocketTransData.Type.E_DISTRIBUTE
                this.distribute = buildDistributeBuilder(false).build()
            } catch (e: Exception) {
                LogUtil.e(BaseConfigureStrategyImp.TAG, "buildConfigNetProtobufData() error:${e.message}")
            }
        }.build()
    }

    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        // A null search result becomes an empty list, so success is always called.
        callback.success(WifiSearchManager.instance.searchNearConfigureWifi()?.toList() ?: listOf())
    }

    override fun startConfigure(connectResult: ConfigureConnectResult, wifiSsid: String, wifiPassword: String, callback: ConfigureCallback) {
        super.startConfigure(connectResult, wifiSsid, wifiPassword, callback)

        AIOTApDeviceSearcher.startSearch(object : AIOTDeviceSearcher.OnSearchListener {
            override fun onDeviceFound(data: DatagramPacket) {
                // A null address becomes empty, and the packet is skipped.
                val hostAddress = data.address.hostAddress ?: ""
                if (hostAddress.isEmpty()) {
                    return
                }

                LogUtil.d(this, "onSearchedOne() hostAddress:${hostAddress}")
                // Trimming to data.length keeps leftover bytes in the receive buffer out of the
                // parse.
                val parsedData = ProtobufUtils.parseDelimitedFrom(
                    data.data.copyOf(data.length),
                    Socket.SocketBroadcast.getDefaultInstance()
                )
                LogUtil.d(this, "onSearchedOne() parsedData:$parsedData")

                if (parsedData.deviceSn.isNullOrEmpty()) {
                    return
                }

                // A new socket is made for each packet that passes the checks.
                val socket = AIOTDeviceSocket()
                socket.connect(hostAddress, parsedData.deviceSn, object : AIOTDeviceSocket.OnSocketListener {
                    @Throws(IOException::class)
                    override fun onReceive(receiveData: String, writer: BufferedWriter) {

                        try {
                            // If parsing throws, deviceId keeps its earlier value and only a log
                            // line is written.
                            ByteArrayInputStream(receiveData.toByteArray()).use { bis ->
                                deviceId = Ble.BtRobotMsg.ProductInfo.parseDelimitedFrom(bis).codeName
                            }
                        } catch (e: Exception) {
                            LogUtil.d(this, "onSocketEstablished() parse productInfo error:${e.message}")
                        }

                        LogUtil.d(this, "onSocketEstablished() mProductCode:$deviceId")
                        if (deviceId.isNullOrEmpty()) {
                            sendConfigureFail("1", "error")
                            return
                        }

                        // The config data is flushed before the search stops and the sent
                        // notification fires.
                        writer.write(socket.protobufToRaw(buildConfigNetProtobufData2()))
                        writer.flush()
                        AIOTApDeviceSearcher.shutdown()
                        notifyConfigureSent()
                    }

                    override fun onFail() {
                        sendConfigureFail("1", "error")
                    }
                })
            }

            override fun onSearchTimeout() {

            }
        })
    }

    override fun bindWifi(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>?) = Unit

    /**
     * Stopping the searcher after the base handling keeps new broadcasts from opening more sockets
     * after a failure.
     */
    override fun sendConfigureFail(errorMsg: String?, retCode: String?) {
        super.sendConfigureFail(errorMsg, retCode)
        AIOTApDeviceSearcher.shutdown()
    }

    override fun getStrategyType() = ConfigureStrategyType.CONFIGURE_TYPE_AIOT_AP

}
