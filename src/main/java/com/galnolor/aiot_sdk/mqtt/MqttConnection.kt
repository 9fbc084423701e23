/*
 * Keeps one process-wide MQTT-over-TLS client, built lazily from a DomainMqttBean and started
 * through connect(). connect() arms a 30-second timeout, marks the state CONNECTING, creates the
 * client if needed and connects with freshly built options. The internal callback cancels the
 * timeout when the connection succeeds or is lost. On success it also resets the retry count; on
 * loss it marks the state disconnected and retries up to three times while the network is up.
 * Client events are forwarded to the optional outer callback. The subscribe and unsubscribe
 * listeners maintain subscribedTopics, which is unsubscribed when the client is torn down.
 */
package com.galnolor.aiot_sdk.mqtt

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.galnolor.aiot_api.base.PipeConnectStatus
import com.galnolor.aiot_api.bean.DomainMqttBean
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.galnolor.aiot_sdk.util.AIotNetWorkChangeUtils
import com.galnolor.aiot_sdk.util.TlsUtils

import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * 内部通道 mqtt 通道
 */
class MqttConnection {

    private lateinit var mqttOptionBean: DomainMqttBean
    private var client: MqttAndroidClient? = null
    /**
     * 重连次数
     */
    private var currentRetryConnectCount = 0

    /**
     * Starts as DISCONNECTING so that the first connect() passes the CONNECTING guard.
     */
    private var connectStatus = PipeConnectStatus.DISCONNECTING

    /**
     * 订阅的 topic 列表
     */
    internal var subscribedTopics = mutableListOf<String>()
    private var callback: MqttCallbackExtended? = null
    private var context: Context? = null
    private var timeoutDisposable: Disposable? = null

    companion object {
        /**
         * A single instance per process, created on first access under a lock.
         */
        val instances: Lazy<MqttConnection> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                MqttConnection()
            }
    }

    /**
     * Sits between the client and the outer callback, updating state and retry bookkeeping before
     * forwarding each event.
     */
    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            AIOTLogUtils.d("AIOTMqttConnection", "connect success.. reconnect= $reconnect this = $this")
            disposeTimeoutCheck()
            // Resetting here gives a later connection loss a fresh budget of three retries.
            currentRetryConnectCount = 0
            connectStatus = PipeConnectStatus.CONNECTED
            callback?.connectComplete(reconnect, serverURI)
        }

        override fun connectionLost(cause: Throwable?) {
            AIOTLogUtils.d("AIOTMqttConnection", "connect error connectionLost")
            disposeTimeoutCheck()
            connectStatus = PipeConnectStatus.DISCONNECTING
            callback?.connectionLost(cause)
            // Runs after the outer callback has been told of the loss.
            startRetryConnect2()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            callback?.messageArrived(topic, message)
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
            callback?.deliveryComplete(token)
        }
    }

    /**
     * connect() starts a new 30-second timeout, and it proceeds only because the state was set to
     * DISCONNECTING just before.
     */
    private val onConnectListener = object : MqttAndroidClient.OnConnectListener {
        override fun onDisConnect() {
            disposeTimeoutCheck()
            connectStatus = PipeConnectStatus.DISCONNECTING
            connect()
            AIOTLogUtils.d("AIOTMqttConnection", "connect error onDisConnect")
        }
    }


    /**
     * Builds the client only once and reuses it until disconnectClient() clears it. The server URI
     * always uses the ssl scheme and port 8883, and messages are acknowledged automatically.
     */
    private fun ensureMqttClient() {
        AIOTLogUtils.d("AIOTMqttConnection", "checkMqttClient() mMqttClient = $client")
        if (client == null) {
            client = MqttAndroidClient(
                context!!, "ssl://" + mqttOptionBean.endpoint_addr + ":" +
                        "8883", buildClientId(
                    mqttOptionBean.app_name,
                    mqttOptionBean.user_id
                ), Ack.AUTO_ACK
            )
            client?.setCallback(mqttCallback)
            client?.setOnConnectListener(onConnectListener)
        }
    }

    /**
     * Detaches the callback before disconnecting, and unsubscribes the recorded topics only while
     * connected. Nulling client makes the next ensureMqttClient() build a new one.
     */
    private fun disconnectClient() {
        connectStatus = PipeConnectStatus.DISCONNECTING
        client?.clearCallback()
        if (client != null && client!!.isConnected) {
            client?.unsubscribe(subscribedTopics.toTypedArray())
        }
        client?.disconnect()
        client?.unregisterResources()
        client = null
    }

    /**
     * Enables automatic reconnect and a clean session. The user name is set only when thing_name
     * is non-empty, and a TLS socket factory only when certificate_pem is non-empty. If building
     * the factory throws, the error is logged and the options are returned without it.
     */
    private fun buildConnectOptions(mqttOptionBean: DomainMqttBean): MqttConnectOptions {
        val options = MqttConnectOptions()
        options.isAutomaticReconnect = true // 设置是否自动重连
        options.isCleanSession = true // 设置是否清除缓存
        if (!TextUtils.isEmpty(mqttOptionBean.thing_name)) {
            options.userName = mqttOptionBean.thing_name
        }
        try {
            if (!TextUtils.isEmpty(mqttOptionBean.certificate_pem)) {
                val sslSocketFactory: SSLSocketFactory =
                    TlsUtils.getSSLSocketFactory(mqttOptionBean)
                options.socketFactory = sslSocketFactory
            }
        } catch (e: Exception) {
            AIOTLogUtils.e("AIOTMqttConnection", "initMqtt() e = " + e.message)
        }
        return options
    }

    /**
     * The user id appears twice: once on its own and once inside the agent suffix, which also
     * carries the device model.
     */
    private fun buildClientId(appName: String, userId: String): String {
        val eufyAgent = "eufy_android_" + Build.MODEL + "_" + userId
        return "android-$appName-$userId-$eufyAgent"
    }


    private val MAX_RETRY_COUNT = 3
    /**
     * Gives up once three attempts have been counted, and does nothing, without counting, while
     * the network is unavailable. The counter rises before the CONNECTING check, so a skipped
     * attempt still uses up budget. Unlike connect(), this path arms no timeout.
     */
    private fun startRetryConnect2() {
        if (currentRetryConnectCount >= MAX_RETRY_COUNT) {
            AIOTLogUtils.d("AIOTMqttConnection", "startRetryConnect() mCurrentRetryConnectCount >= MAX_RETRY_COUNT")
            return
        }
        val networkAvailable = AIotNetWorkChangeUtils.instance.isNetworkAvailable()
        if (networkAvailable) {
            if (client != null && client!!.isConnected) {
                return
            }
            // After three losses with no success in between, the count reaches 3 and later losses
            // no longer reconnect.
            currentRetryConnectCount++
            if (connectStatus == PipeConnectStatus.CONNECTING) {
                return
            }
            connectStatus = PipeConnectStatus.CONNECTING
            ensureMqttClient()
            val options =
                buildConnectOptions(mqttOptionBean)
            client?.connect(options)
            AIOTLogUtils.d("AIOTMqttConnection", "options = $options")
        }
    }


    /**
     * 启动超时检测, 30s
     */
    private fun startTimeoutCheck() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
        // When it fires, it acts only if the state is still CONNECTING: it tears the client down
        // and reports a timeout loss to the outer callback. It does not retry.
        timeoutDisposable = Observable.timer(30L, TimeUnit.SECONDS).subscribe(
            {
                AIOTLogUtils.e("AIOTMqttConnection", "startConnect timeout, mConnectStatus: $connectStatus")
                if (connectStatus == PipeConnectStatus.CONNECTING) {
                    disconnectClient()
                    callback?.connectionLost(Throwable("mqtt connect timeout"))
                }
            }, {
                AIOTLogUtils.e(
                    "AIOTMqttConnection",
                    "timeoutCheckStart() e = ${it.message} mConnectStatus=$connectStatus"
                )
                connectStatus = PipeConnectStatus.DISCONNECTING
            }
        )
    }

    /**
     * Called on every success or loss, so an old timer cannot tear down a connection that has
     * since been established.
     */
    private fun disposeTimeoutCheck() {
        AIOTLogUtils.d("AIOTMqttConnection", "timeoutCheckStop()!")
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    /**
     * If the client is already connected, the outer callback hears connectComplete(true, "") at
     * once. If a connect is already in progress, the call does nothing.
     */
    fun connect() {
        if (client != null && client!!.isConnected) {
            callback?.connectComplete(true, "")
            return
        }
        if (connectStatus == PipeConnectStatus.CONNECTING) {
            return
        }
        AIOTLogUtils.d("AIOTMqttConnection", "ready connect")
        // The timer is armed before the state changes, so even a connect that hangs is bounded by
        // 30 seconds.
        startTimeoutCheck()
        connectStatus = PipeConnectStatus.CONNECTING
        try {
            ensureMqttClient()
            val options =
                buildConnectOptions(mqttOptionBean)
            AIOTLogUtils.d("AIOTMqttConnection", "options = $options")
            client?.connect(options)
        } catch (e: Exception) {
            // Any exception while building the client or options goes through the normal loss
            // path, which cancels the timer and starts a retry.
            mqttCallback.connectionLost(e)
        }
    }

}
