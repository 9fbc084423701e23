/*
 * Keeps one shared MQTT connection over TLS and passes its events on to registered listeners.
 * initConnectionParams stores the connection bean and context and builds a client. startConnect
 * opens that client and arms a 30-second timer, which connectComplete or a disconnect from the
 * connect listener stops. After a disconnect, reconnects are tried while the network is up and
 * retryCount is below MAX_RETRY_COUNT; otherwise listeners get connectionLost. Topics are tracked
 * as requested and as confirmed, failed subscriptions are retried per topic array, and a publish
 * while disconnected fails at once and starts a fresh connection.
 */
package com.galnolor.aiot_sdk.mqtt

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.galnolor.aiot_api.bean.DomainMqttBean
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.galnolor.aiot_sdk.util.AIotNetWorkChangeUtils
import com.galnolor.aiot_sdk.util.TlsUtils
import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * mqtt 连接
 */
class MqttConnectionNew {
    companion object {

        private val tag = MqttConnectionNew::class.java.simpleName

        /**
         * instance hands out the same lazily built object, and the SYNCHRONIZED mode creates it
         * once even if several threads ask for it at the same time.
         */
        private val instances: Lazy<MqttConnectionNew> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MqttConnectionNew()
        }

        val instance: MqttConnectionNew get() = instances.value

        /**
         * Both limits count retries made after the first attempt; startRetryConnect and
         * retrySubscribe show how each one is reached.
         */
        private const val MAX_RETRY_COUNT = 3
        private const val MAX_SUBSCRIBE_RETRY_COUNT = 3

        /**
         * Counted in seconds, because startConnectionTimeout pairs it with TimeUnit.SECONDS.
         */
        private const val CONNECT_TIMEOUT = 30L
    }

    /**
     * Counts reconnect attempts since the last successful connect. connectComplete,
     * initConnectionParams and reconnectIfDisconnected each reset it to 0.
     */
    private var retryCount = 0

    private var mqttClient: MqttAndroidClient? = null

    private var mqttBean: DomainMqttBean? = null

    private var context: Context? = null

    /**
     * Set when startConnect calls connect. It is cleared by connectComplete, a loss, a failed
     * connect call or the timeout. While it is true, startConnect returns without doing anything.
     */
    private var connecting = false

    private var timeoutDisposable: Disposable? = null

    private val callbacks = mutableListOf<MqttCallbackExtended>()

    private var retryConnection: Boolean = true

    private var retrySubscribe = true

    /**
     * Holds the topics the broker confirmed. It is cleared whenever the connection drops or the
     * client is torn down, because cleanSession is true and the server discards them as well.
     */
    private var subscribedTopics: MutableList<String> = mutableListOf()

    /**
     * Holds every topic asked for through subscribeDevice and not yet unsubscribed. It is kept
     * while offline and across disconnects.
     */
    private var requestedTopics: MutableList<String> = mutableListOf()

    /**
     * Keyed by array identity, not content, so a count follows one array instance through its own
     * retries. A new array holding the same topics starts again at 0.
     */
    private val retryCounts = HashMap<Array<String>, Int>()

    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            AIOTLogUtils.d(
                tag,
                "connectComplete reconnect = $reconnect serverURI = $serverURI"
            )
            // connecting is cleared and the timer stopped first, so the timeout cannot act after a
            // success. Resetting retryCount gives the next drop the full number of retries.
            connecting = false
            stopTimeoutCheck()
            retryCount = 0
            dispatchConnectComplete(reconnect, serverURI)
        }

        // Only local state is reset here and listeners are not told. They hear of a loss only
        // through the connect listener's retry path or a failed startConnect.
        override fun connectionLost(cause: Throwable?) {
            subscribedTopics.clear()
            connecting = false
            AIOTLogUtils.d(tag, "connect error connectionLost")
            stopTimeoutCheck()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            AIOTLogUtils.d(tag, "messageArrived topic = $topic message = $message")
            dispatchMessageArrived(topic, message)
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
            AIOTLogUtils.d(tag, "deliveryComplete token = $token")
            dispatchDeliveryComplete(token)
        }
    }

    private val connectListener = object : MqttAndroidClient.OnConnectListener {
        override fun onDisConnect() {
            connecting = false
            AIOTLogUtils.d(tag, "connect error onDisConnect")
            stopTimeoutCheck()
            // 移除已经订阅的主题
            subscribedTopics.clear()
            startRetryConnect(Throwable("mqtt connect disconnect"))
        }
    }

    /**
     * Example with MAX_RETRY_COUNT 3: drops seen at retryCount 0, 1 and 2 each bump the count and
     * reconnect, while a drop at 3 reports connectionLost instead. A connectComplete in between
     * resets the count. Without network, listeners are told at once and retryCount is left
     * unchanged. The count is bumped even when startConnect then returns early because a connect
     * is already pending.
     */
    private fun startRetryConnect(e: Throwable) {
        if (!retryConnection) {
            AIOTLogUtils.d(tag, "startRetryConnect() mRetryConnection = false")
            dispatchConnectionLost(e)
            return
        }
        if (retryCount >= MAX_RETRY_COUNT) {
            dispatchConnectionLost(e)
            AIOTLogUtils.d(tag, "startRetryConnect() mCurrentRetryConnectCount >= MAX_RETRY_COUNT")
            return
        }

        // 判断一下此时是否有网络再尝试连接
        if (AIotNetWorkChangeUtils.instance.isNetworkAvailable()) {
            retryCount++
            startConnect()
        } else {
            dispatchConnectionLost(e)
        }
    }

    /**
     * @param topic 订阅的主题
     * @param qos 消息服务质量的保证，设置发布消息时的质量等级，消息的服务质量等级
     *            0代表 qos = 0，最多一次，发送即结束，不会重复发送消息，消息不进行持久化处理
     *            1代表 qos = 1，最少一次，保证消息的送达，因为有确认消息才结束，确认消息丢失或者其他原因导致发送两次消息，所以有重复消息的可能
     *            2代表 qos = 2，保证消息只送达一次，消息可靠有保证。消息大量传输的话会对客户端和服务端的消耗与性能都很大
     * @param listener 订阅主题监听器接口
     */
    fun subscribeDevice(
        topic: Array<String>,
        qos: IntArray,
        listener: IMqttActionListener
    ) {
        AIOTLogUtils.d(tag, "subscribeDevice topic = ${topic.contentToString()} qos = ${qos.contentToString()} ,isConnect = ${mqttClient?.isConnected}")

        topic.forEach { newTopic ->
            if (!requestedTopics.contains(newTopic)) {
                requestedTopics.add(newTopic)
            }
        }

        // When the client is missing or not connected, no subscribe is sent and listener is never
        // called; the topics stay only in requestedTopics.
        if (mqttClient?.isConnected == true) {
            mqttClient?.subscribe(topic, qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    AIOTLogUtils.d(tag, "subscribeDevice topic = ${topic.contentToString()} onSuccess")
                    listener.onSuccess(asyncActionToken)
                    // Removes the retry count for this array instance, so a later failure of the
                    // same array gets the full number of retries.
                    retryCounts.remove(topic)
                    topic.forEach { newTopic ->
                        if (!subscribedTopics.contains(newTopic)) {
                            subscribedTopics.add(newTopic)
                        }
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, e: Throwable?) {
                    AIOTLogUtils.d(tag, "subscribeDevice topic = ${topic.contentToString()} onFailure")
                    topic.forEach { newTopic ->
                        if (!failedTopics.contains(newTopic)) {
                            failedTopics.add(newTopic)
                        }
                    }

                    // retrySubscribe decides between another attempt and handing the failure to
                    // listener.
                    retrySubscribe(topic, qos, asyncActionToken, e, listener)
                }
            })
        }

    }

    /**
     * 重新订阅主题
     */
    private fun retrySubscribe(
        topic: Array<String>,
        qos: IntArray,
        asyncActionToken: IMqttToken?,
        e: Throwable?,
        listener: IMqttActionListener,
    ) {
        // Trace with MAX_SUBSCRIBE_RETRY_COUNT 3: the first failure finds count 0, resubscribes
        // and stores 1. Failures at 1 and 2 do the same. The failure at 3 falls through, so there
        // are at most four subscribe calls before listener.onFailure.
        if (retrySubscribe && mqttClient?.isConnected == true) {
            var currentTryCount = retryCounts[topic] ?: 0
            if (currentTryCount < MAX_SUBSCRIBE_RETRY_COUNT) {
                subscribeDevice(topic, qos, listener)
                retryCounts[topic] = ++currentTryCount
                return
            }
        }
        // Reached when the retries are used up, retrying is off or the client is no longer
        // connected. The entry is removed so this array starts from zero next time.
        retryCounts.remove(topic)
        listener.onFailure(asyncActionToken, e)
    }

    /**
     * 取消订阅
     */
    fun unsubscribeDevice(topic: Array<String>, listener: IMqttActionListener) {
        AIOTLogUtils.d(tag, "unSubscribeDevice topic = ${topic.contentToString()} ,isConnect = ${mqttClient?.isConnected}")
        // Topics leave requestedTopics at once, even when offline or when the unsubscribe later
        // fails. subscribedTopics changes only on success.
        topic.forEach { newTopic ->
            requestedTopics.remove(newTopic)
        }
        if (mqttClient?.isConnected == true) {
            mqttClient?.unsubscribe(topic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    AIOTLogUtils.d(tag, "unSubscribeDevice topic = ${topic.contentToString()} onSuccess")
                    listener.onSuccess(asyncActionToken)
                    topic.forEach { newTopic ->
                        subscribedTopics.remove(newTopic)
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, e: Throwable?) {
                    AIOTLogUtils.d(tag, "unSubscribeDevice topic = ${topic.contentToString()} onFailure")
                    listener.onFailure(asyncActionToken, e)
                }
            })
        }
    }

    /**
     * 增加 MqttCallbackExtended 的监听
     */
    fun addCallback(callback: MqttCallbackExtended) {
        // A callback equal to one already added is ignored. Listeners are called in the order they
        // were added.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * Needs context, which only initConnectionParams sets, so that call must come before any
     * client is built. Both callbacks are attached here, so every client this class builds reports
     * into this object.
     */
    private fun createClient(bean: DomainMqttBean): MqttAndroidClient {
        val serviceUri = "ssl://${bean.endpoint_addr}:8883"
        val clientId = buildClientId(bean.app_name, bean.user_id)
        return MqttAndroidClient(context!!, serviceUri, clientId, Ack.AUTO_ACK).apply {
            setCallback(mqttCallback)
            setOnConnectListener(connectListener)
        }
    }

    fun disconnectMqttClient() {
        AIOTLogUtils.d(tag, "disConnectMqttClient")
        connecting = false
        mqttClient?.apply {
            clearCallback()
            // Only confirmed topics are unsubscribed, and only while still connected;
            // requestedTopics is left untouched.
            if (isConnected) {
                // 取消所有已订阅的主题
                val subscribedTopicsArray: Array<String> = subscribedTopics.toTypedArray()
                unsubscribe(subscribedTopicsArray)
            }
            // After close the reference is dropped, so the next startConnect builds a new client
            // with a new client id.
            disconnect()
            unregisterResources()
            close()
        }
        // 清空所有已订阅的主题
        subscribedTopics.clear()
        mqttClient = null
    }

    fun publish(topic: String, data: ByteArray, callback: IMqttActionListener) {
        // A missing client counts as not connected. The failure is reported at once on the calling
        // thread, and then a reconnect is tried.
        if (mqttClient?.isConnected != true) {
            AIOTLogUtils.d(
                tag,
                "publish cmd fail:$topic ,current status is not connected,status = ${mqttClient?.isConnected}"
            )
            callback.onFailure(null, Throwable("mqtt not connected, current status is ${mqttClient?.isConnected}"))
            reconnectIfDisconnected()
            return
        }

        val mqttMessage = MqttMessage()
        mqttMessage.payload = data
        // Every publish uses QoS 1, so delivery is acknowledged and duplicates are possible.
        mqttMessage.qos = 1

        mqttClient?.publish(topic, mqttMessage, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                AIOTLogUtils.d(tag, "publish cmd success:$topic")
                // Publish results are posted to the main thread. Connection events are not: the
                // dispatch functions call listeners on whatever thread the client uses.
                Handler(Looper.getMainLooper()).post {
                    callback.onSuccess(asyncActionToken)
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, e: Throwable?) {
                AIOTLogUtils.d(tag, "publish cmd fail:$topic")
                Handler(Looper.getMainLooper()).post {
                    callback.onFailure(asyncActionToken, e)
                }
            }
        })

    }

    private fun createConnectOptions(bean: DomainMqttBean): MqttConnectOptions {
        val options = MqttConnectOptions()
        // false建立一个可以恢复的持久会话。客户端断开连接时，服务器保留订阅和未确认消息。客户端重新连接时，如果会话仍然可用，则保持原样。
        // true服务器丢弃任何现有的会话并启动一个新的会话。客户端断开连接时，不会保留任何状态信息。
        options.isCleanSession = true

        // A username is set only when thing_name is non-empty, and no password is set here.
        if (!TextUtils.isEmpty(bean.thing_name)) {
            options.userName = bean.thing_name
        }
        // Any exception while building the TLS factory is logged and swallowed, and the options
        // are returned without the custom socket factory.
        try {
            if (!TextUtils.isEmpty(bean.certificate_pem)) {
                val socketFactory = TlsUtils.getSSLSocketFactory(bean)
                options.socketFactory = socketFactory
            }
        } catch (e: Exception) {
            AIOTLogUtils.e(tag, "initMqtt() e = ${e.message}")
        }

        return options
    }

    /**
     * 构造唯一的 client_id
     */
    private fun buildClientId(appName: String, userId: String): String {
        // Example: app_name "demo" and user_id "42" on model "Pixel 7" give
        // "android-demo-acme_android_Pixel7_42-" followed by the current millis. Spaces are
        // stripped only from the model and user part, not from appName. The timestamp gives every
        // created client a different id.
        val deviceId = "acme_android_${Build.MODEL}_$userId".replace(" ", "")

        return StringBuilder()
            .append("android").append("-")
            .append(appName).append("-")
            .append(deviceId)
            .append("-").append(System.currentTimeMillis())
            .toString()
    }

    /**
     * 赋值一些必要的Mqtt参数
     */
    fun initConnectionParams(context: Context, mqttBean: DomainMqttBean) {

        // initConnectionParams never connects, so callers follow it with startConnect.
        registerNetworkListener()

        // mqtt 已有的配置文件是否和当前一致
        if (mqttBean == this.mqttBean && (isConnecting() || isMqttConnected())) {
            AIOTLogUtils.d(tag, "initConnectionParams() mqttBean == mDomainMqttBean isMqttConnecting = $connecting isMqttConnected = ${isMqttConnected()}")
            return
        }

        // Runs only when a client exists. Any exception during teardown is logged and the rebuild
        // continues.
        mqttClient?.runCatching {
            disconnectMqttClient()
        }?.onFailure {
            AIOTLogUtils.d(tag, "initConnectionParams() e = ${it.message}")
        }


        this.mqttBean = mqttBean
        this.context = context
        this.mqttClient = createClient(mqttBean)
        // 重新连接初始化参数，将重试连接次数设置为 0
        retryCount = 0

        AIOTLogUtils.d(tag, "serviceURI = ${mqttClient?.serverURI} clientId = ${mqttClient?.clientId}")

    }

    /**
     * 连接，结果通过 connectComplete / connectionLost 通知外部监听
     */
    fun startConnect() {
        AIOTLogUtils.d(tag, "startConnectMqttClient()")

        // Blocks overlapping connects, including those started by the retry and network paths.
        if (connecting) {
            AIOTLogUtils.d(tag, "connect return , mCurrentConnecting = true")
            return
        }

        val mqttBean = mqttBean

        if (mqttBean == null) {
            AIOTLogUtils.d(tag, "connect return , mqttBean == null")
            dispatchConnectionLost(Throwable("mqtt connect params is null"))
            return
        }

        // An already connected client is reported as a non-reconnect success, and the connection
        // is left as it is.
        if (mqttClient?.isConnected == true) {
            AIOTLogUtils.d(tag, "connect return , mMqttClient?.isConnected == true")
            dispatchConnectComplete(false, mqttClient?.serverURI)
            return
        }

        // The client is null after disconnectMqttClient, and in that case a new one is built from
        // the stored bean.
        val newClient = mqttClient ?: createClient(mqttBean)
        mqttClient = newClient

        connecting = true

        runCatching {
            // 初始化 mqtt 配置
            val connectOptions = createConnectOptions(mqttBean)

            AIOTLogUtils.d(tag, "options = $connectOptions")
            // 开始连接
            newClient.connect(connectOptions)
            // Started only after connect() returns without throwing; if it throws, the loss is
            // reported and connecting is cleared.
            startConnectionTimeout()
        }.onFailure {
            AIOTLogUtils.d(tag, "startConnectMqttClient() e = ${it.message}")
            // Cleared so a later retry or network change can start again. No timer is armed for
            // this attempt.
            connecting = false
            dispatchConnectionLost(it)
        }
    }

    /**
     * 连接成功，通知外部监听
     */
    private fun dispatchConnectComplete(reconnect: Boolean, serverURI: String?) {
        callbacks.forEach {
            it.connectComplete(reconnect, serverURI)
        }
    }

    /**
     * 连接错误，通知外部监听
     */
    private fun dispatchConnectionLost(cause: Throwable?) {
        // Also carries failures that never reached the broker, such as missing params or used-up
        // retries.
        callbacks.forEach {
            it.connectionLost(cause)
        }
    }

    /**
     * 连接后返回消息，通知外部监听
     */
    private fun dispatchMessageArrived(topic: String?, message: MqttMessage?) {
        callbacks.forEach {
            it.messageArrived(topic, message)
        }
    }

    /**
     * 发送消息后返回消息，通知外部监听
     */
    private fun dispatchDeliveryComplete(token: IMqttDeliveryToken?) {
        callbacks.forEach {
            it.deliveryComplete(token)
        }
    }

    private fun startConnectionTimeout() {
        AIOTLogUtils.d(tag, "startConnectionTimeout()!")
        // Any earlier timer is disposed first so that only one countdown runs.
        timeoutDisposable?.dispose()
        timeoutDisposable = null
        timeoutDisposable = Observable
            .timer(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .subscribe({
                Handler(Looper.getMainLooper()).post {
                    AIOTLogUtils.e(tag, "startConnect timeout isCurrentConnecting = $connecting")
                    connecting = false
                    if (mqttClient?.isConnected == true) {
                        dispatchConnectComplete(false, mqttClient?.serverURI)
                    }
                }
            }, {
                AIOTLogUtils.e(tag, "connectionTimeout() error e = ${it.message} ")
            })

    }

    /**
     * 停止定时器
     */
    private fun stopTimeoutCheck() {
        AIOTLogUtils.d(tag, "timeoutCheckStop()!")
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    /**
     * 判断当前 mqtt 是否是连接成功的状态
     */
    fun isMqttConnected() = mqttClient?.isConnected == true

    fun isConnecting() = connecting

    private var failedTopics = mutableListOf<String>()

    // 重新连接初始化参数，将重试连接次数设置为 0
    private fun reconnectIfDisconnected() {
        // Does nothing while a connect is pending or while there is no network. Otherwise it
        // resets retryCount, tears the client down and starts over with a freshly built client and
        // client id.
        if (!isMqttConnected() && !isConnecting()) {
            if (AIotNetWorkChangeUtils.instance.isNetworkAvailable()) {
                retryCount = 0
                disconnectMqttClient()
                startConnect()
            }
        }
    }

    private fun registerNetworkListener() {
        AIotNetWorkChangeUtils.instance.register(object : AIotNetWorkChangeUtils.NetWorkChangeListener {
            override fun netWorkChanged(networkAvailable: Boolean) {
                if (networkAvailable) {
                    // A null client, whether before initConnectionParams or after
                    // disconnectMqttClient, is left alone. Losing the network triggers nothing
                    // here.
                    if (mqttClient == null) {
                        return
                    }
                    if (mqttClient?.isConnected == false) {
                        reconnectIfDisconnected()
                    }
                }
            }
        })
    }
}
