/*
 * Manages one BLE GATT link to a device chosen by MAC address and sends it one write at a time;
 * subclasses supply the service and characteristic UUIDs and handle incoming bytes. connectDevice
 * waits 500 ms, opens the GATT link and starts a 30-second timeout. The callback then requests a
 * 512-byte MTU, discovers services, finds the characteristics, enables notifications and tells
 * listeners the link is up. Commands wait in a queue, and the next one goes out only when a
 * subclass calls sendNextCommand or the 8-second send timeout fires. releaseConnection is the
 * shared teardown: it clears the queue, the timers and the GATT handle.
 */
package com.dortevex.configure.common.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.dortevex.basiccomp.utils.AesUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.callback.BleConnectStateListener
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.old_configure.strategy.ble.CommandDispatcher
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.declaredFunctions

/**
 * 负责：
 * 1 与BLUETOOTHGATT相关处理
 * 2 发送指令结果处理
 * 3 连接状态处理
 */

@SuppressLint("MissingPermission")
abstract class EufyBaseBleConnectManager {
    /**
     * Receives the raw value of every completed characteristic read; the base class never starts a
     * read itself, so subclasses read through the protected gatt and readCharacteristic.
     */
    abstract fun onDataRead(value: ByteArray)
    /**
     * Receives each value pushed on the notify characteristic. Until a subclass calls
     * sendNextCommand, the queue stays blocked until the 8-second send timeout fires.
     */
    abstract fun onDataReceived(value: ByteArray)
    /**
     * Called after every write callback with its status, failures included; the default does
     * nothing and the base class does not move the queue forward on write completion.
     */
    open fun onCharacteristicWritten(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {}

    /**
     * These strings are parsed with UUID.fromString during service discovery, so a malformed
     * string throws there; readCharacteristicUuid may be null when no read characteristic is used.
     */
    abstract val writeCharacteristicUuid: String
    abstract val notifyCharacteristicUuid: String
    abstract val serviceUuid: String
    abstract val readCharacteristicUuid: String?
    private val context: Context = Utils.getContext()

    /**
     * Obtained once at construction; a null adapter makes every connect attempt report "can not
     * find device".
     */
    private var bluetoothManager: BluetoothManager? =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    @Suppress("DEPRECATION")
    private var bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

    /**
     * addListener rejects duplicates, and listeners are notified in insertion order.
     */
    private val listeners = mutableListOf<BleConnectStateListener>()

    /**
     * Pending payloads in FIFO order: offer adds at the tail and poll takes from the head.
     */
    private val commandQueue = ConcurrentLinkedDeque<ByteArray>()
    protected var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    protected var readCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Set to connected only after service discovery succeeds, so isConnected stays false during
     * MTU negotiation and discovery.
     */
    private var mConnectionState = CONNECTION_STATE_DISCONNECTED
    protected var lastCommand: ByteArray? = null
        private set
    private var macAddress: String? = null

    // 当前等待结果返回的命令
    @Volatile
    protected var waitingResponse = false
    // 发送指令后是否已收到特征值变化通知
    protected var writeInProgress = false

    /**
     * Stored for subclasses; the base class never calls it.
     */
    protected var commandDispatcher: CommandDispatcher? = null
        private set
    /**
     * Handles of pending RxJava timers; each is disposed before it is replaced, so at most one
     * timer of each kind is pending.
     */
    private var sendTimeout: Disposable? = null
    private var connectTimeout: Disposable? = null
    private var connectDelay: Disposable? = null
    /**
     * Number of status-133 reconnects already made for the current MAC; any connect that is not a
     * retry resets it to 0.
     */
    private var retryCount = 0
    /**
     * True only once discovery finds the service and both the notify and write characteristics; it
     * decides whether a later drop is reported as a disconnect or as a failed connect.
     */
    private var servicesReady = false
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            EufyEventReport.reportLogEvent("ConfigureBle", "BleConnect","onConnectionStateChange status = $status  ,newState = $newState")
            LogUtil.d(
                TAG,
                "onConnectionStateChange status = $status newState = $newState"
            )
            // A successful connect starts the setup chain with the MTU request; discovery follows
            // in onMtuChanged, so services are never discovered before the MTU reply.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        gatt?.requestMtu(512) ?: notifyConnectFail("other error")
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        mConnectionState = CONNECTION_STATE_DISCONNECTED
                        releaseConnection()
                        // Example: a link that drops during discovery still has servicesReady
                        // false and goes to onConnectFailed, while one that drops after
                        // notifyConnected goes to onDisconnected.
                        if (servicesReady) {
                            notifyDisconnected(gatt?.device?.address)
                        } else {
                            notifyConnectFail("connect fail")
                        }
                    }
                }
            } else {
                // The MAC is copied first because releaseConnection nulls macAddress. Status 133
                // with a known MAC retries while retryCount is below 2, so there are at most three
                // attempts, each again delayed 500 ms.
                val mac = macAddress
                releaseConnection()
                if (status == 133 && retryCount < 2 && mac != null) {
                    connectDevice(mac, true)
                } else
                    notifyConnectFail("status = $status")
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, status)
            // Forwards whatever the read returned, whatever the status.
            onDataRead(characteristic.value)
            LogUtil.d(TAG, "onCharacteristicRead value = ${characteristic.value.size}")
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            LogUtil.d(TAG, "onMtuChanged mtu = $mtu")
            // Discovery is requested whatever status the MTU exchange reports.
            gatt?.discoverServices()
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            LogUtil.d(TAG, "write command = ${AesUtils.byteArrayToHex(characteristic.value)}")
            onCharacteristicWritten(gatt, characteristic, status)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // All lookups are within the one service named by serviceUuid; the read characteristic
            // is optional and its absence does not fail the connection.
            val service = gatt?.getService(UUID.fromString(serviceUuid))
            val notifyCharacter =
                service?.getCharacteristic(UUID.fromString(notifyCharacteristicUuid))
            this@EufyBaseBleConnectManager.writeCharacteristic =
                service?.getCharacteristic(UUID.fromString(writeCharacteristicUuid))
            readCharacteristicUuid?.let {
                this@EufyBaseBleConnectManager.readCharacteristic =
                    service?.getCharacteristic(UUID.fromString(it))
            }

            // A missing service, notify or write characteristic ends the attempt with disconnect;
            // when that arrives as a successful state change, it is reported as a connect failure
            // because servicesReady is still false.
            if (gatt == null || service == null || notifyCharacter == null || writeCharacteristic == null) {
                gatt?.disconnect()
                return
            }
            LogUtil.d(TAG, "onServicesDiscovered")
            this@EufyBaseBleConnectManager.gatt = gatt
            // Descriptor writes are issued before listeners hear of the connection, without
            // waiting for their callbacks.
            enableCharacteristicNotification(gatt, notifyCharacter)
            cancelConnectTimeout()
            servicesReady = true
            LogUtil.d(TAG, "connect success")

            EufyEventReport.reportLogEvent("ConfigureBle", "BleConnect","connect success")
            notifyConnected(gatt.device.address)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic
        ) {
            LogUtil.d(TAG, "onCharacteristicChanged")
            // Marks that a reply arrived for the current command; realSendCommand and
            // sendNextCommand clear it again.
            writeInProgress = true
            super.onCharacteristicChanged(gatt, characteristic)
            onDataReceived(characteristic.value)
        }
    }

    fun isConnected(): Boolean {
        return mConnectionState == CONNECTION_STATE_CONNECTED
    }

    fun removeListener(listener: BleConnectStateListener) {
        listeners.remove(listener)
    }

    /**
     * Example: three calls in a row write the first payload at once and keep two queued, which are
     * released one at a time by sendNextCommand or by send timeouts.
     */
    fun sendCommand(command: ByteArray) {

            LogUtil.d(
                TAG,
                "command = ${AesUtils.byteArrayToHex(command)} ，mWaitingCommandResponse = $waitingResponse "
            )

        commandQueue.offer(command)
        if (!waitingResponse) {
            sendNextCommand()
        }
    }

    /**
     * The timeout and the waiting flag are set before the write, so they are already in place if
     * the reply comes back quickly.
     */
    private fun realSendCommand(bytes: ByteArray): Boolean {
        LogUtil.d(TAG, "realSendCommand = ${AesUtils.byteArrayToHex(bytes)}")
        startSendTimeout()
        waitingResponse = true
        writeInProgress = false
        lastCommand = bytes
        writeCharacteristic?.value = bytes
        return gatt?.writeCharacteristic(writeCharacteristic) != null
    }

    fun addListener(listener: BleConnectStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    protected fun cancelSendTimeout() {
        sendTimeout?.dispose()
        sendTimeout = null
    }

    fun bindCommandDispatcher(commandDispatcher: CommandDispatcher) {
        this.commandDispatcher = commandDispatcher
    }

    fun clearCommandDispatcher() {
        this.commandDispatcher = null
    }

    /**
     * Both flags are cleared before polling, so with an empty queue the manager goes back to idle
     * and the next sendCommand writes at once.
     */
    protected fun sendNextCommand() {
        waitingResponse = false
        writeInProgress = false
        commandQueue.poll()?.let { realSendCommand(it) }
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Each call cancels a pending earlier connect and starts over after 500 ms. The delayed block
     * first releases any existing link, so calling this while connected replaces it. The MAC is
     * uppercased with the default locale before lookup.
     */
    @SuppressLint("MissingPermission")
    fun  connectDevice(macAddress: String, isRetry: Boolean = false) {
        if (connectDelay != null && !connectDelay!!.isDisposed) {
            connectDelay!!.dispose()
        }
        connectDelay = Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
            EufyEventReport.reportLogEvent("ConfigureBle", "AIOTBleConnect","connect device mac  = $macAddress")
            LogUtil.d(TAG, "connectDevice macAddress = $macAddress")
            val device =
                bluetoothAdapter?.getRemoteDevice(macAddress.uppercase(Locale.getDefault()))
            if (device == null) {
                notifyConnectFail("can not find device")
                return@subscribe
            }
            releaseConnection()
            servicesReady = false
            // Example: a retry with retryCount 1 makes it 2, which the status-133 check then
            // refuses to retry again.
            retryCount = if (!isRetry) {
                0
            } else {
                retryCount++
                retryCount
            }
            this@EufyBaseBleConnectManager.macAddress = macAddress
            // From API 23 the LE transport is forced; the handle is stored at once, so
            // releaseConnection can close it even before discovery finishes.
            gatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            } else {
                device.connectGatt(context, false, gattCallback)
            }
            // This timeout covers MTU negotiation and discovery; it is cancelled only when
            // services are ready or a failure is reported.
            startConnectTimeout()

        }
    }

    /**
     * Tears the link down without notifying listeners itself.
     */
    fun disconnectDevice() {
        LogUtil.d(TAG, "disconnectDevice")
        releaseConnection()
    }

    protected fun isWriteInProgress(): Boolean {
        return writeInProgress
    }

    /**
     * Timers and the queue are cleared before the GATT handle is closed. servicesReady is left as
     * it is; only the next connect resets it.
     */
    private fun releaseConnection() {
        cancelSendTimeout()
        cancelConnectTimeout()
        clearPendingCommands()

        closeGatt()

        macAddress = null
        writeCharacteristic = null
        mConnectionState = CONNECTION_STATE_DISCONNECTED
    }

    /**
     * Cancels the connect timeout so a reported failure is not followed by a second, timeout
     * failure.
     */
    private fun notifyConnectFail(reason: String) {
        cancelConnectTimeout()
        listeners.forEach { listener -> listener.onConnectFailed(reason) }
    }

    private fun notifyConnected(address: String) {
        cancelConnectTimeout()
        mConnectionState = CONNECTION_STATE_CONNECTED
        listeners.forEach { listener -> listener.onConnected(address) }
    }

    private fun notifyDisconnected(address: String?) {
        mConnectionState = CONNECTION_STATE_DISCONNECTED
        listeners.forEach { listener -> listener.onDisconnected(address) }
    }

    private fun dispatchCommandResult(address: String?, command: ByteArray?) {
        listeners.forEach { listener -> listener.onDataReceived(address, command) }
    }

    /**
     * Turns on local notification delivery, then writes every descriptor of the characteristic. A
     * descriptor gets the notify value if the characteristic supports notify, or else the indicate
     * value if it supports indicate; if it supports neither, the descriptor is written with its
     * existing value.
     */
    private fun enableCharacteristicNotification(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        gatt.setCharacteristicNotification(characteristic, true)
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        characteristic.descriptors.forEach {
            if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            } else if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                it.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            }
            gatt.writeDescriptor(it)
        }
    }

    /**
     * The timeout acts on timer completion, not on the emitted value. After 8 s without
     * sendNextCommand, the next queued command is sent, and listeners then get onDataReceived with
     * the address and lastCommand as it stands after that send.
     */
    private fun startSendTimeout() {
        cancelSendTimeout()
        sendTimeout = Observable.timer(8, TimeUnit.SECONDS).subscribe(
            { l -> },
            { throwable -> },
            {
                waitingResponse = false
                writeInProgress = false
                sendNextCommand()
                LogUtil.d(TAG, "send command timeout")
                val address = gatt?.device?.address
                dispatchCommandResult(address, lastCommand)
            })
    }

    private fun clearPendingCommands() {
        lastCommand = null
        commandQueue.clear()
        waitingResponse = false
        writeInProgress = false
    }

    /**
     * Looks up by reflection a function named refresh declared on the runtime class of gatt and
     * calls it with no arguments; if none is found, nothing happens.
     */
    private fun clearGattCache(gatt: BluetoothGatt?) {
        if (gatt == null) return
        for (func in gatt::class.declaredFunctions) {
            if (func.name == "refresh") {
                LogUtil.d(TAG, "clearGattCache success")
                func.call(gatt)
                break
            }
        }
    }

    /**
     * Disconnect, cache refresh and close run in that order; afterwards gatt is null, so the
     * null-safe calls elsewhere skip their writes.
     */
    private fun closeGatt() {
        gatt?.disconnect()
        clearGattCache(gatt)
        gatt?.close()
        gatt = null
    }

    private fun startConnectTimeout() {
        cancelConnectTimeout()
        connectTimeout = Observable.timer(30, TimeUnit.SECONDS).subscribe(
            { l -> },
            { throwable -> },
            {
                LogUtil.d(TAG, "connect timeout")
                EufyEventReport.reportLogEvent("ConfigureBle", "BleConnect","connect timeout")
                releaseConnection()
                notifyConnectFail("connect device timeout")
            })
    }

    private fun cancelConnectTimeout() {
        connectTimeout?.dispose()
        connectTimeout = null
    }

    companion object {
        private val TAG = EufyBaseBleConnectManager::class.simpleName

        private const val CONNECTION_STATE_DISCONNECTED = 0

        private const val CONNECTION_STATE_CONNECTED = 2
    }

    /**
     * Ignores errors and subscription and runs completeAction when the source completes.
     * completeAction is lateinit, so it must be set before completion. onNext casts each value to
     * Number and hands its long value to the empty onValue.
     */
    class DelayDoSomethingObserver: Observer<Any> {
        override fun onComplete() {
             completeAction()
        }

        lateinit var completeAction: () -> Unit

        override fun onNext(t: Any) {
                onValue((t as Number).toLong())
        }
        fun  onValue(t: Long) {
        }
        override fun onError(e: Throwable) {
        }
        override fun onSubscribe(d: Disposable) {
        }
    }

}
