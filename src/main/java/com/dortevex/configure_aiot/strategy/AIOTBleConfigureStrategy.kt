/*
 * Runs Bluetooth network configuration of a device over a shared connection manager by exchanging
 * length-delimited protobuf messages: BtAppMsg requests are built and sent, and BtRobotMsg replies
 * are parsed and dispatched. A caller first connects through bindWifi, whose pending callback the
 * connection listener resolves once. getWifiList then sends a product-info request; its reply
 * records the device id and protocol flag and triggers an access-point list request, which ends in
 * the pending list callback. startConfigure registers a Bluetooth state receiver, checks the
 * connection and token, and sends the Wi-Fi parameters; the device's distribute result then
 * reports success or a coded failure. The base-class values loopStatus, isLoopActive and
 * timeoutErrorCode are shared with it and decide which events get reported.
 */
package com.dortevex.configure_aiot.strategy

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.dortevex.basiccomp.utils.AesUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.ble.EufyX9BleConnectManager
import com.dortevex.configure.common.callback.BleConnectStateListener
import com.dortevex.configure.common.constant.DualModeConfigureUtil
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.BleCommandType
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.old_configure.strategy.ble.CommandDispatcher

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import proto.cloud.Ble.BtAppMsg
import proto.cloud.Ble.BtRobotMsg

/**
 * X9 设备使用的蓝牙配网策略
 * 操作流程:
 * 1、连接设备
 * 2、获取商品信息及附近Wi-Fi列表
 * 3、配网，把Wi-Fi信息带给设备
 */
class AIOTBleConfigureStrategy : BaseAIOTConfigureStrategy {

    /**
     * Set from the device's product-info reply: true only when its remedy field carries
     * distributeVersion2 equal to 1. It is passed to buildDistributeBuilder when the Wi-Fi
     * parameters are sent, so it stays false if startConfigure runs before getWifiList has fetched
     * product info.
     */
    private var isDistributeVersion2: Boolean = false

    /**
     * One shared manager instance; the constructor clears its listeners so only this strategy
     * receives its connection events.
     */
    private val bleConnectManager: EufyX9BleConnectManager = EufyX9BleConnectManager.instance
    /**
     * Set by bindWifi and resolved once: onConnected calls success(true) and onConnectFailed calls
     * fail(1000, address). Both then clear it, so later connection events do not reach it.
     */
    private var connectCallback: CommonCallback<Boolean>? = null//需要监听连接情况的回调
    /**
     * Tracks whether bluetoothReceiver is registered so that reset unregisters it only once;
     * Android throws when unregistering a receiver that is not registered.
     */
    private var receiverRegistered = false

    private val context: Context = Utils.getContext()

    private val bluetoothReceiver = BluetoothReceiver()

    /**
     * The constructor body runs after all property initializers, so bleConnectStateListener,
     * declared below, is already built when it is added here. Binding the dispatcher and clearing
     * listeners on the shared manager replaces whatever an earlier strategy instance attached.
     */
    constructor() {
        LogUtil.d(TAG, "init AIOTBleConfigureStrategy")
        initCommandDispatcher2()
        bleConnectManager.clearListeners()
        bleConnectManager.addListener(bleConnectStateListener)
    }

    /**
     * 蓝牙连接状态回调
     */
    private val bleConnectStateListener = object : BleConnectStateListener {

        override fun onDisconnected(address: String?) {
            // A disconnect counts as an error only while configuring with the loop active.
            // If the adapter itself is off, nothing is reported here; BluetoothReceiver reports
            // -1004 for that case once it is registered.
            if (!isConnectedState(this@AIOTBleConfigureStrategy) || !isBaseFlagSet(this@AIOTBleConfigureStrategy)) {
                return
            }
            LogUtil.d(TAG, "onDisconnected() address = $address")
            if (!EufyBleScanManager.getInstance().isBluetoothEnabled()) {
                return
            }
            reportError(this@AIOTBleConfigureStrategy, "-1003", "蓝牙断开连接")
        }

        override fun onConnected(address: String?) {
            getConnectCallback(this@AIOTBleConfigureStrategy)?.success(true)
            setConnectCallback(this@AIOTBleConfigureStrategy, null)
        }

        override fun onConnectFailed(address: String?) {
            getConnectCallback(this@AIOTBleConfigureStrategy)?.fail(1000, address)
            setConnectCallback(this@AIOTBleConfigureStrategy, null)
        }

        /**
         * 读取超时时处理已发送的指令
         */
        override fun onDataReceived(address: String?, bs: ByteArray?) {
            // Logs the bytes as hex, then treats them as an app-side request through handleAppMsg
            // rather than as a device reply.
            LogUtil.d(TAG, "onReadTimeout() address = $address  command = ${bs?.let { AesUtils.byteArrayToHex(it) } ?: "null"}")
            handleAppMsg(bs)
        }
    }

    /**
     * Sends the Wi-Fi parameters and sets loopStatus to 1 with the loop active, so from now on a
     * disconnect is reported as -1003. timeoutErrorCode becomes 2001, replacing the 2009 set while
     * a token refresh was pending.
     */
    private fun startDistribution() {
        timeoutErrorCode = 2001
        val commandData = getCommandData(BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS)
        loopStatus = 1
        isLoopActive = true
        sendBleCommand(commandData)
    }

    /**
     * Puts whichever of the three request builders are non-null into one BtAppMsg and serializes
     * it with a length prefix; every caller in getCommandData passes exactly one builder.
     */
    private fun buildAppMsg(
        getProductInfo: BtAppMsg.GetProductInfo.Builder?,
        getApList: BtAppMsg.GetApList.Builder?,
        distribute: BtAppMsg.Distribute.Builder?
    ): ByteArray? {
        val btAppMsgBuilder = BtAppMsg.newBuilder()

        getProductInfo?.let {
            btAppMsgBuilder.setGetProductInfo(it)
        }
        getApList?.let {
            btAppMsgBuilder.setGetApList(it)
        }
        distribute?.let {
            btAppMsgBuilder.setDistribute(it)
        }

        val btAppMsg = btAppMsgBuilder.build()
        return serializeBtAppMsg(btAppMsg)
    }

    private fun initCommandDispatcher2() {
        // 当蓝牙接收到数据时，将数据发送到CommandDispatcher去处理
        bleConnectManager.bindCommandDispatcher(object : CommandDispatcher {
            /**
             * 接收到蓝牙返回的数据
             */
            override fun onDataReceived(data: ByteArray?) {
                LogUtil.d(TAG, "initCommandDispatcher() receive ble data data = ${data?.let { AesUtils.byteArrayToHex(it) } ?: "null"}")
                data ?: return

                // 3: 已配网成功
                if (loopStatus == 3) {
                    LogUtil.e(TAG, "already configure success, ignore data = ${AesUtils.byteArrayToHex(data)}")
                    return
                }

                dispatchCommand2(data)
            }
        })
    }

    /**
     * Reads a varint length prefix, then that many message bytes. Any parse error gives null, and
     * protobuf also returns null for an empty stream, so handleAppMsg ignores both.
     */
    private fun parseBtAppMsg(btAppMsgBytes: ByteArray): BtAppMsg? {
        return try {
            ByteArrayInputStream(btAppMsgBytes).use {
                BtAppMsg.parseDelimitedFrom(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun parseBtRobotMsg2(btAppMsgBytes: ByteArray): BtRobotMsg? {
        // Uses the same delimited format as parseBtAppMsg, but for device replies. A failure is
        // logged and gives null, which makes dispatchCommand2 ignore the data.
        return try {
            ByteArrayInputStream(btAppMsgBytes).use {
                BtRobotMsg.parseDelimitedFrom(it)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "parseBtRobotMsg() error = ${e.message}")
            null
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun serializeBtAppMsg(btAppMsg: BtAppMsg): ByteArray? {
        return try {
            // 使用 ByteArrayOutputStream 来存储序列化后的数据
            val byteArrayOutputStream = ByteArrayOutputStream(btAppMsg.serializedSize + 2) // 预留2字节

            byteArrayOutputStream.use {
                // 使用 writeDelimitedTo 方法来写入带有头部字节的数据
                btAppMsg.writeDelimitedTo(it)
                it.toByteArray() // 返回转换后的字节数组
            }
        } catch (e: IOException) {
            // 捕获到异常时返回 null
            null
        }
    }

    private fun sendBleCommand(value: ByteArray?) {
        // A null command is dropped without sending; getCommandData returns null for unsupported
        // types or a failed serialization.
        value ?: return
        bleConnectManager.sendCommand(value)
    }

    private fun notifyWifiList(wifiList: List<ScannedWifiInfo>?) {
        // A null list becomes an empty one, and the callback is cleared after one delivery, so a
        // reply with no pending request is ignored.
        pendingWifiListCallback?.success(wifiList ?: emptyList())
        pendingWifiListCallback = null
    }

    /**
     * 注册广播接收器
     */
    private fun registerBluetoothReceiver() {
        receiverRegistered = true
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) // 蓝牙状态
        context.registerReceiver(bluetoothReceiver, filter)
    }

    override fun bindWifi(connectBean: ConfigureConnectResult, callback: CommonCallback<Boolean>?) {
        connectCallback = callback
        LogUtil.d(TAG, "connectDevice() mConnectCallback == null is ${connectCallback == null}")
        val bluetoothAddress = connectBean.configureScanResult.deviceMacAddress
        // The connection starts whether the token refresh succeeds or fails; the refresh runs
        // first only when the current token is not valid.
        if (tokenManager.isTokenValid()) {
            bleConnectManager.connectDevice(bluetoothAddress, false)
        } else {
            tokenManager.refreshToken(object : AIOTCommonCallback<ConfigNetTokenBean> {

                override fun success(t: ConfigNetTokenBean) {
                    bleConnectManager.connectDevice(bluetoothAddress, false)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    bleConnectManager.connectDevice(bluetoothAddress, false)
                }
            })
        }
    }

    /**
     * Holds the caller of getWifiList until notifyWifiList delivers a list. A second getWifiList
     * call before the reply replaces the earlier callback.
     */
    private var pendingWifiListCallback: CommonCallback<List<ScannedWifiInfo>>? = null

    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        pendingWifiListCallback = callback
        // Without a connection, the caller gets an empty list at once. Otherwise the list arrives
        // two round trips later: product info first, then the access-point list that
        // dispatchCommand2 requests.
        if (!bleConnectManager.isConnected()) {
            notifyWifiList(null)
        } else {
            val commandData = getCommandData(BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE)
            sendBleCommand(commandData)
        }
    }

    /**
     * 开始配网
     */
    override fun startConfigure(
        configureConnectBean: ConfigureConnectResult,
        wiFiSsId: String,
        wiFiPassWord: String,
        configureCallback: ConfigureCallback
    ) {
        // The receiver is registered before the connection check, so after a 2001 failure it stays
        // registered until reset.
        super.startConfigure(configureConnectBean, wiFiSsId, wiFiPassWord, configureCallback)
        registerBluetoothReceiver()

        if (!bleConnectManager.isConnected()) {
            sendConfigureFail("2001", "device not connected")
            return
        }

        if (tokenManager.isTokenValid()) {
            startDistribution()
        } else {
            // While the token refreshes, timeoutErrorCode is 2009. If the refresh fails, that
            // value becomes the reported code, giving "2009" with "activator token is null".
            timeoutErrorCode = 2009
            tokenManager.refreshToken(object : AIOTCommonCallback<ConfigNetTokenBean> {

                override fun success(t: ConfigNetTokenBean) {
                    invokeSendWifiParams(this@AIOTBleConfigureStrategy)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    reportError(
                        this@AIOTBleConfigureStrategy,
                        getActivatorToken(this@AIOTBleConfigureStrategy).toString(),
                        "activator token is null"
                    )
                }
            })
        }
    }

    override fun getStrategyType(): ConfigureStrategyType {
        return ConfigureStrategyType.CONFIGURE_TYPE_AIOT_BLE
    }

    /**
     * 配网过程中刷新进度的回调
     */
    override fun updateProgress(progress: Long) {
        // Maps progress onto 120 units: 60 gives 0.5 and 120 gives 1.0. The current loopStatus is
        // passed along with it.
        sendConfigureProgress(progress.toFloat() / 120, loopStatus)
    }

    /**
     * 派发不同指令
     */
    fun dispatchCommand2(commandData: ByteArray) {
        // At most one branch runs, checked in this order: product info, access-point list,
        // distribute result; data that fails to parse returns early.
        val parseFrom = parseBtRobotMsg2(commandData) ?: return

        if (parseFrom!!.hasProductInfo()) {
            if (parseFrom!!.productInfo.ret == BtRobotMsg.ProductInfo.Result.E_OK) {
                LogUtil.d(TAG, "dispatchCommand() hasProductInfo() productCode:${parseFrom!!.productInfo.codeName}")

                deviceId = parseFrom!!.productInfo.codeName

                // isDistributeVersion2 keeps its earlier value when the reply has no remedy field.
                if (parseFrom!!.productInfo!!.hasRemedyField()) {
                    isDistributeVersion2 = parseFrom!!.productInfo.remedyField.distributeVersion2 == 1
                }

                val commandData = getCommandData(BleCommandType.COMMAND_TYPE_GET_WIFI_LIST)
                sendBleCommand(commandData)
                return
            } else {
                // A product-info reply that is not E_OK makes the app request product info again.
                val commandData = getCommandData(BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE)
                sendBleCommand(commandData)
            }
        } else if (parseFrom!!.hasApList()) { //配网wiff列表
            LogUtil.d(TAG, "dispatchCommand() hasApList()")
            val newWifiList: MutableList<String> = mutableListOf()
            val apList = parseFrom!!.apList
            val apInfoList = apList.apInfoList
            for (apInfo in apInfoList) {
                LogUtil.d(TAG, "dispatchCommand() hasApList() ssid = ${apInfo.ssid}")
                // Each SSID is decoded by DualModeConfigureUtil, and the order the device sent is
                // kept.
                newWifiList.add(DualModeConfigureUtil.decodeWifiList(apInfo.ssid))
                LogUtil.d(TAG, "dispatchCommand() hasApList() translate ssid = ${DualModeConfigureUtil.decodeWifiList(apInfo.ssid)}")
            }
            notifyWifiList(DualModeConfigureUtil.toScannedWifiInfoList(newWifiList))
        } else if (parseFrom!!.hasDistributeResult()) {
            if (parseFrom!!.distributeResult.value == BtRobotMsg.DistributeResult.Value.E_OK) {
                LogUtil.d(TAG, "dispatchCommand() hasDistributeResult() config success")
                // Clearing isLoopActive first means a disconnect after success is no longer
                // reported as -1003.
                isLoopActive = false
                onConfigureSuccess() //配网成功
            } else {
                LogUtil.d(TAG, "dispatchCommand() hasDistributeResult() config fail")
                var distributeMsg = ""
                when (parseFrom!!.distributeResult.value) {
                    BtRobotMsg.DistributeResult.Value.E_PASSWD_ERR -> distributeMsg = "1_PASSWORD_ERROR" //密码错误
                    BtRobotMsg.DistributeResult.Value.E_GW_ERR -> distributeMsg = "GW_ERROR" //路由错误
                    BtRobotMsg.DistributeResult.Value.E_DNS_ERR -> distributeMsg = "DNS_ERROR" //dns 错误
                    BtRobotMsg.DistributeResult.Value.E_DHCP_ERR -> distributeMsg = "DHCP_ERROR" //dhcp 错误
                    BtRobotMsg.DistributeResult.Value.E_AP_NOT_FOUND -> distributeMsg =
                        "-201_NET_CODE_NETWORK_NOT_FOUND" //没有找到网络
                    BtRobotMsg.DistributeResult.Value.E_NET_ERR -> distributeMsg =
                        "204_NET_CODE_NETWORK_CONNECTION_TIMEOUT" //网络错误
                    BtRobotMsg.DistributeResult.Value.E_SRV_ERR -> distributeMsg = "5_CONNECTION_CLOUD_ERROR" //无法访问cloud
                    else -> distributeMsg = "UNKNOWN_ERROR"
                }
                // The failure code is the enum's protobuf number as a string, paired with the
                // mapped message; values without a case get UNKNOWN_ERROR.
                val errorCode = parseFrom!!.distributeResult.value.number
                LogUtil.d(TAG, "dispatchCommand() hasDistributeResult() errorCode = $errorCode errorMsg = $distributeMsg")
                sendConfigureFail(errorCode.toString(), distributeMsg)
            }
            return
        } else {
            LogUtil.d(TAG, "dispatchCommand() else unknow command: parseFrom = ${AesUtils.byteArrayToHex(commandData)}")
        }
    }

    /**
     * Builds a serialized request for each supported command type; any other type returns null.
     */
    fun getCommandData(commandType: BleCommandType): ByteArray? {
        when (commandType) {
            BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE -> {
                val btAppMsgProductInfo = BtAppMsg.GetProductInfo.newBuilder()
                btAppMsgProductInfo.setReserved(0)

                val appRemedyField = BtAppMsg.GetProductInfo.RemedyField.newBuilder()
                // The request carries distributeVersion2 = 1 in an enabled remedy field; the
                // remedy field in the device's reply is what sets isDistributeVersion2.
                appRemedyField.setDistributeVersion2(1)
                btAppMsgProductInfo.setRemedyField(appRemedyField)
                btAppMsgProductInfo.setRemedyEnable(true)

                return buildAppMsg(btAppMsgProductInfo, null, null)
            }

            BleCommandType.COMMAND_TYPE_GET_WIFI_LIST -> {
                val btAppMsgApList = BtAppMsg.GetApList.newBuilder()
                // Asks the device for at most 20 access points.
                btAppMsgApList.setMaxNum(20)
                return buildAppMsg(null, btAppMsgApList, null)
            }

            BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS -> return buildAppMsg(null, null, buildDistributeBuilder(isDistributeVersion2))

            else -> return null
        }
    }

    /**
     * 通用配网数据处理
     */
    fun handleAppMsg(data: ByteArray?) {
        // Parses the bytes as an app-side request. A GetApList request ends the pending list
        // request with an empty list, and a GetProductInfo request is resent unchanged; other or
        // unparsable data is ignored.
        data ?: return
        val parseFrom = parseBtAppMsg(data)
        parseFrom ?: return
        if (parseFrom!!.hasGetApList()) {
            notifyWifiList(null)
        } else if (parseFrom!!.hasGetProductInfo()) {
            sendBleCommand(data)
        }
    }

    override fun reset() {
        super.reset()
        // The flag is cleared before unregistering, so repeated reset calls do not unregister
        // twice.
        if (receiverRegistered) {
            receiverRegistered = false
            context.unregisterReceiver(bluetoothReceiver)
        }

        // Observable.timer emits once after 500 ms and then completes, by default on RxJava's
        // computation scheduler. The disconnect runs in onComplete, after the base reset has
        // already finished.
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                LogUtil.e(TAG, "AIOTBleConfigureStrategy resetData disconnectDevice...")
                getBleConnectManager(this@AIOTBleConfigureStrategy).disconnectDevice()
            }

            override fun onNext(t: Any) {
            }
        })
    }

    /**
     * Each helper reads, writes or calls exactly one member of the given instance.
     */
    companion object {
        /**
         * 通知设备进行配网
         */
        private fun invokeSendWifiParams(bleConfigureStrategy: AIOTBleConfigureStrategy) {
            bleConfigureStrategy.startDistribution()
        }

        private fun isConnectedState(bleConfigureStrategy: AIOTBleConfigureStrategy): Boolean {
            // Disconnect reporting depends on the base class's isConfiguring, not on the Bluetooth
            // link state.
            return bleConfigureStrategy.isConfiguring
        }

        private fun getConnectCallback(bleConfigureStrategy: AIOTBleConfigureStrategy): CommonCallback<Boolean>? {
            return bleConfigureStrategy.connectCallback
        }

        private fun getActivatorToken(bleConfigureStrategy: AIOTBleConfigureStrategy): Int? {
            return bleConfigureStrategy.timeoutErrorCode
        }

        private fun getBleConnectManager(bleConfigureStrategy: AIOTBleConfigureStrategy): EufyX9BleConnectManager {
            return bleConfigureStrategy.bleConnectManager
        }

        private fun isBaseFlagSet(bleConfigureStrategy: AIOTBleConfigureStrategy): Boolean {
            return bleConfigureStrategy.isLoopActive
        }

        private fun reportError(bleConfigureStrategy: AIOTBleConfigureStrategy, errorCode: String, errorMsg: String) {
            bleConfigureStrategy.sendConfigureFail(errorCode, errorMsg)
        }

        private fun setConnectCallback(bleConfigureStrategy: AIOTBleConfigureStrategy, commonCallback: CommonCallback<Boolean>?) {
            bleConfigureStrategy.connectCallback = commonCallback
        }
    }

    inner class BluetoothReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent is dereferenced with !!, and only ACTION_STATE_CHANGED broadcasts go
            // further.
            if (BluetoothAdapter.ACTION_STATE_CHANGED != intent!!.action) return

            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            // Only STATE_OFF is reported, as -1004. Turning-on and turning-off states are ignored,
            // as is a missing state, which defaults to ERROR.
            if (state == BluetoothAdapter.STATE_OFF)
                reportError(this@AIOTBleConfigureStrategy, "-1004", "蓝牙关闭")
        }
    }

}
