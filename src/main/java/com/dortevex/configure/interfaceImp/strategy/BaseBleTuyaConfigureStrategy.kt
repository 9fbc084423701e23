/*
 * Provisions Wi-Fi on a device over Bluetooth LE, on top of the token-based Tuya strategy.
 * Subclasses build the byte commands and parse the replies, while this class owns the connection,
 * the step state and the polling for the activated device. bindWifi connects, first trying to
 * fetch a token if the current one isn't valid. getWifiList and startConfigure send the first
 * command, and replies from the connect manager's command dispatcher reach onBleDataReceived.
 * After the subclass calls startLoopTuyaDevice, the server is polled by token until a device id
 * appears. Disconnects, adapter shutdown, poll exhaustion and the base timer all end in
 * sendConfigureFail, whose reset stops the polling and unregisters the broadcast receiver.
 */
package com.dortevex.configure.interfaceImp.strategy

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dortevex.basiccomp.utils.AesUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.ble.EufyBaseBleConnectManager
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.callback.BleConnectStateListener
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.BleCommandType
import com.dortevex.configure.interfaceImp.data.CommandStep
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.core2.netscene.respond.TuyaDeviceInfoResponse
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.old_configure.strategy.ble.CommandDispatcher
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The manager passed in is stored in bleConnectManager and wired up in init. Its listeners are
 * cleared there, so only this strategy instance receives its connection events.
 */
abstract class BaseBleTuyaConfigureStrategy(mEufyBleConnectManager: EufyBaseBleConnectManager) :
    BaseTuyaConfigureStrategy() {

    companion object {

    }

    /**
     * One-shot result of bindWifi. It is answered true on the first connect or failed with 1000 on
     * connect failure, then cleared so later reconnects report nothing.
     */
    private var connectCallback: CommonCallback<Boolean>? = null

    private var wifiListCallback: CommonCallback<List<ScannedWifiInfo>>? = null

    /**
     * Stage number sent with every progress tick by updateProgress. It is 1 while the Wi-Fi params
     * are sent and 3 once polling starts; subclasses change it through setStageValue.
     */
    private var stage = 1

    /**
     * Step that onConnected replays after each connection. Subclasses can read it to tell which
     * flow a reply belongs to.
     */
    protected var currentStep: CommandStep? = null

    private var loopDisposable: Disposable? = null

    private val context: Context = Utils.getContext()

    val bleConnectManager: EufyBaseBleConnectManager = mEufyBleConnectManager

    abstract fun buildBleCommand(command: BleCommandType): ByteArray?

    abstract fun onBleDataReceived(data: ByteArray)

    abstract fun onBleSendTimeout(data: ByteArray?)

    private fun startBleConfigure() {
        // Sets 2001 as the code the base timer reports on timeout. This replaces the 2009 used
        // while a token was being fetched.
        timeoutErrorCode = 2001
        currentStep = CommandStep.COMMAND_STEP_SEND_SSID_PWD
        val bleCommand = buildBleCommand(BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS)
        stage = 1
        sendBleCommand(bleCommand)
    }

    /**
     * Declared above init so it is already initialized when init registers it. Property
     * initializers and init blocks run in source order.
     */
    private val connectStateListener = object : BleConnectStateListener {

        override fun onConnected(bleMacAddress: String?) {
            LogUtil.w(getTag(), "mcCurrentConfigureStep = $currentStep")
            // On every connect, the command for the recorded step is sent again, so a reconnection
            // in the middle of a flow repeats the current request. With no step recorded, nothing
            // is sent.
            when (currentStep) {
                CommandStep.COMMAND_STEP_GET_WIFI_LIST -> {
                    sendBleCommand(buildBleCommand(BleCommandType.COMMAND_TYPE_GET_WIFI_LIST))
                }
                CommandStep.COMMAND_STEP_SEND_SSID_PWD -> {
                    sendBleCommand(buildBleCommand(BleCommandType.COMMAND_TYPE_SEND_WIFI_PARAMS))
                }
                else -> {}
            }
            connectCallback?.success(true)
            connectCallback = null
        }

        override fun onDisconnected(bleMacAddress: String?) {
            // Only a disconnect during configuration fails it, and only while the adapter is on;
            // when the adapter is turned off, BluetoothReceiver reports -1004 instead.
            // sendConfigureFail clears isConfiguring, so a second disconnect reports nothing.
            if (isConfiguring) {
                LogUtil.d(getTag(), "[TuyaBle] 蓝牙设备断开连接，address = $bleMacAddress")
                if (EufyBleScanManager.getInstance().isBluetoothEnabled()) {
                    sendConfigureFail("-1003", "蓝牙断开连接")
                }
            }
        }

        override fun onDataReceived(bleMacAddress: String?, data: ByteArray?) {
            LogUtil.d(getTag(), "[TuyaBle] 蓝牙数据发送超时，address = $bleMacAddress  command = ${if (data == null) "null" else AesUtils.byteArrayToHex(data)}")
            // Data delivered through this listener callback goes to onBleSendTimeout, not to
            // onBleDataReceived. Regular replies arrive through the command dispatcher bound in
            // init.
            onBleSendTimeout(data)
        }

        override fun onConnectFailed(bleMacAddress: String?) {
            connectCallback?.fail(1000, bleMacAddress)
            connectCallback = null
        }
    }

    init {
        LogUtil.d(getTag(), "addConnectStateListener")
        registerCommandDispatcher()
        // Clearing before adding drops the listeners of any earlier strategy that used the same
        // manager.
        mEufyBleConnectManager.clearListeners()
        mEufyBleConnectManager.addListener(connectStateListener)
    }

    protected fun setStageValue(value: Int) {
        stage = value
    }

    protected fun sendBleCommand(command: ByteArray?) {
        // A null from buildBleCommand sends nothing and raises no error.
        if (command == null) {
            return
        }
        bleConnectManager.sendCommand(command)
    }

    private fun registerCommandDispatcher() {
        bleConnectManager.bindCommandDispatcher(object : CommandDispatcher {
            override fun onDataReceived(data: ByteArray?) {
                LogUtil.d(getTag(), "receive ble data data = ${if (data == null) "null" else AesUtils.byteArrayToHex(data)}")
                // Null payloads are only logged, so subclasses always receive a non-null array.
                if (data == null) {
                    return
                }

                onBleDataReceived(data)
            }
        })
    }

    protected fun sendWifiListResult(wifiList: List<ScannedWifiInfo>?) {
        // Null becomes an empty list. The callback is then cleared, so only the first result after
        // each getWifiList call is delivered.
        wifiListCallback?.success(wifiList ?: emptyList())
        wifiListCallback = null
    }

    override fun bindWifi(
        connectResult: ConfigureConnectResult,
        callback: CommonCallback<Boolean>?
    ) {
        this.connectCallback = callback

        LogUtil.d(getTag(), "mConnectListener == null is  ${connectCallback == null}")

        val macAddress = connectResult.configureScanResult.deviceMacAddress
        // When the token isn't valid, a fetch is started and the connect happens on either
        // outcome, so connecting never depends on the fetch succeeding.
        if (getTokenManager().isTokenValid()) {
            bleConnectManager.connectDevice(macAddress)
        } else {
            getTokenManager().fetchToken(object : IThingActivatorGetToken {
                override fun onSuccess(token: String?) {
                    bleConnectManager.connectDevice(macAddress)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    bleConnectManager.connectDevice(macAddress)
                }

            })
        }
    }

    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        this.wifiListCallback = callback
        // When not connected, the callback gets an empty list at once. Otherwise the step is
        // recorded as GET_WIFI_LIST while the command sent asks for the product code, and the
        // reply reaches the subclass through onBleDataReceived.
        if (bleConnectManager.isConnected()) {
            currentStep = CommandStep.COMMAND_STEP_GET_WIFI_LIST
            val bleCommand = buildBleCommand(BleCommandType.COMMAND_TYPE_GET_PRODUCT_CODE)
            sendBleCommand(bleCommand)
        } else {
            sendWifiListResult(null)
        }
    }

    override fun startConfigure(
        connectResult: ConfigureConnectResult,
        wifiSsid: String,
        wifiPassword: String,
        callback: ConfigureCallback
    ) {
        // super stores the parameters, sets isConfiguring and starts the timeout before the
        // connection check, so an early failure still passes through reset.
        super.startConfigure(connectResult, wifiSsid, wifiPassword, callback)
        registerBluetoothReceiver()
        if (!bleConnectManager.isConnected()) {
            sendConfigureFail("2001", "device not connected")
            return
        }
        if (getTokenManager().isTokenValid()) {
            startBleConfigure()
        } else {
            // timeoutErrorCode is 2009 while the token fetch runs, so a timeout in that phase
            // reports 2009. A failed fetch reports the same code at once.
            timeoutErrorCode = 2009
            getTokenManager().fetchToken(object : IThingActivatorGetToken {
                override fun onSuccess(token: String?) {
                    startBleConfigure()
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    sendConfigureFail(timeoutErrorCode.toString(), "activator token is null")
                }

            })
        }
    }

    //====================================蓝牙状态监听
    inner class BluetoothReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent!!.action) {
                // Only the change to STATE_OFF fails configuration; other adapter state changes
                // are ignored.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE) == BluetoothAdapter.STATE_OFF) {
                    sendConfigureFail("-1004", "蓝牙关闭")
                }
            }
        }
    }

    /**
     * Guards reset so unregisterReceiver is only called after a registration, since Android throws
     * when removing a receiver that isn't registered.
     */
    private var receiverRegistered = false

    private val bluetoothReceiver: BluetoothReceiver = BluetoothReceiver()

    private fun registerBluetoothReceiver() {
        receiverRegistered = true
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothReceiver, filter)
    }

    override fun updateProgress(timeMillis: Long) {
        // Unlike the base version, the stage comes from the stage field. Example: at tick 60 the
        // progress is 60 / 120 = 0.5, sent with whatever stage is current.
        sendConfigureProgress((timeMillis / 120.0f), stage)
    }

    // 每5秒通过token查询一次涂鸦设备，共23次
    protected fun startLoopTuyaDevice() {
        stage = 3
        LogUtil.d(getTag(), "startLoopTuyaDevice")
        if (loopDisposable != null) {
            if (!loopDisposable!!.isDisposed) {
                disposeLoop()
            }
        }
        // Sends 23 queries at 0, 5, ..., 110 seconds. Each one times out after 5 seconds and any
        // error becomes an empty response, so a single failed request doesn't end the loop.
        // flatMap subscribes to each query as its tick arrives, so replies can overlap.
        loopDisposable = Observable.intervalRange(
            0, 23, 0,
            5, TimeUnit.SECONDS
        ).flatMap {
            RetrofitHelper.queryTuyaDevicesByToken(
                getTokenManager().token
            ).timeout(5, TimeUnit.SECONDS)
                .onErrorReturn {
                    TuyaDeviceInfoResponse(null)
                }
        }.subscribe({
            LogUtil.d(getTag(), "thingDeviceInfoResponse = ${it.result}")
            // The first device id found stops the loop and is passed to getTuyaDeviceDetail.
            // Responses with no success entries or a null id are skipped.
            val successList = it.result?.success ?: listOf()
            if (successList.isNotEmpty()) {
                val successDevice = successList[0]
                val deviceId = successDevice.device_id
                if (deviceId != null) {
                    disposeLoop()
                    getTuyaDeviceDetail(deviceId)
                }
            }
        }, {
            it.printStackTrace()
            LogUtil.d(getTag(), "[TuyaBle] 通过token查询设备出现错误，errorMsg = $it")
            sendConfigureFail("2001", "通过token未查询到涂鸦设备")
        }, {
            // Completion means all 23 ticks and their queries finished without producing a device
            // id.
            LogUtil.d(getTag(), "[TuyaBle] 120秒内没有通过token查询到涂鸦设备")
            sendConfigureFail("2001", "120秒内没有通过token查询到涂鸦设备")
        })
    }

    private fun disposeLoop() {
        // Also called from reset, so a finished or failed configuration stops the polling.
        loopDisposable?.dispose()
        loopDisposable = null
    }

    override fun reset() {
        // super.reset cancels the timeout timer and clears isConfiguring. This override adds
        // stopping the poll and unregistering the adapter receiver.
        super.reset()
        disposeLoop()
        if (receiverRegistered) {
            receiverRegistered = false
            context.unregisterReceiver(bluetoothReceiver)
        }
    }
}
