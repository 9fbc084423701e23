/*
 * Wraps a shared MQTT connection for the SDK. It registers one Paho callback at construction,
 * sends each arrived message to every registered listener, and forwards connect and
 * connection-loss events to a single connection listener. Subscriptions go through
 * subscribeTopics, which records each topic with its QoS in topicMap; every completed connect or
 * reconnect then replays that map, and unsubscribing removes topics from it. Publishing,
 * connecting and disconnecting are passed straight to the connection object, and Paho action
 * results are turned into the SDK's success or fail callbacks.
 */
package com.galnolor.aiot_sdk.mqtt

import android.content.Context
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.DomainMqttBean
import com.galnolor.aiot_api.pipe.PipeConnectListener
import com.galnolor.aiot_sdk.base.IMsgArrivedListener
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttManager {

    companion object {
        /**
         * Created once, under a lock, on the first getInstance call, so the callback registration
         * in init also happens only once.
         */
        private val instances by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MqttManager() }

        fun getInstance() = instances
    }


    /**
     * Maps each requested topic, not since unsubscribed, to its QoS. It is a concurrent map
     * because callers write it and connection callbacks read it.
     */
    private val topicMap = ConcurrentHashMap<String, Int>()

    private val mqttConnection by lazy {
        MqttConnectionNew.instance
    }

    /**
     * Copy-on-write, so dispatch in messageArrived can iterate while listeners are added or
     * removed.
     */
    private val listeners = CopyOnWriteArrayList<IMsgArrivedListener>()
    /**
     * Only one connection listener is kept; setConnectListener replaces any earlier one.
     */
    private var connectListener: PipeConnectListener? = null


    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            AIOTLogUtils.d("MqttManager", "mqttManager connectComplete")
            connectListener?.connectSuccess()
            // Replays topicMap after each completed connect, so subscriptions requested before the
            // connection, or dropped by a reconnect, are restored.
            resubscribeTopics()
        }

        override fun connectionLost(cause: Throwable?) {
            AIOTLogUtils.d("MqttManager", "mqttManager connectionLost,cause = ${cause?.message}")
            connectListener?.connectFail()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            // A null message is dropped, and a null topic is delivered as an empty string.
            message ?: return
            AIOTLogUtils.d("MqttManager", "topic = $topic ,message=$message")
            listeners.forEach {
                it.messageArrived(topic ?: "", message.toString())
            }
        }


        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }
    }

    init {
        //设置mqtt回调接口
        mqttConnection.addCallback(mqttCallback)
    }

    /**
     * Rebuilds parallel topic and QoS arrays from topicMap and subscribes with no callback, so a
     * failure here only shows up in the log.
     */
    private fun resubscribeTopics() {
        if (topicMap.isEmpty()) return
        val topicArray = topicMap.keys.toTypedArray()
        val topicValue = topicMap.values.toIntArray()
        subscribeTopics(topicArray, topicValue, null)
    }


    fun addMsgArrivedListener(listener: IMsgArrivedListener) {
        // Duplicate registrations are ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun connect(context: Context, mqttBean: DomainMqttBean) {
        mqttConnection.initConnectionParams(context, mqttBean)
    }

    fun isConnected() = mqttConnection.isConnecting()

    fun isSessionActive() = mqttConnection.isMqttConnected()


    fun publishCommand(topic: String, data: ByteArray, callback: AIOTCommonCallback<String>) {
        mqttConnection.publish(topic, data, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                callback.success("")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                AIOTLogUtils.d("MqttManager", "publicCmd fail topic = $topic exception = ${exception?.message}")
                exception?.printStackTrace()
                // When Paho reports a failure without an exception, the caller's callback is not
                // invoked at all.
                exception ?: return
                callback.fail(1, "")
            }

        })
    }


    fun removeMsgArrivedListener(listener: IMsgArrivedListener) {
        listeners.remove(listener)
    }

    fun setConnectListener(listener: PipeConnectListener) {
        this.connectListener = listener
    }

    fun startConnect() {
        AIOTLogUtils.d("MqttManager", "startConnect....")
        mqttConnection.startConnect()
    }

    fun disconnect() {
        mqttConnection.disconnectMqttClient()
    }


    fun subscribeDevice(deviceSn: String, callback: AIOTCommonCallback<String>) {
        // For device SN1 this subscribes to cmd/<appId>/T2351/SN1/res at QoS 1.
        val topics = arrayOf(TopicManager.commandResponseTopic("T2351", deviceSn))
        val qos = IntArray(1)
        qos.fill(1)
        subscribeTopics(topics, qos, callback)
    }

    fun subscribeTopics(
        topicArray: Array<String>, qosArray: IntArray,
        callback: AIOTCommonCallback<String>?
    ) {
        AIOTLogUtils.d("MqttManager", "subscribeDevice topics = ${topicArray.contentToString()} qos = ${qosArray.contentToString()} ")
        // Copies the arrays so that later changes by the caller do not alter what is logged or
        // subscribed. If the two lengths differ, it returns silently without calling the callback.
        val topics = topicArray.clone()
        val qos = qosArray.clone()
        if (topics.size != qos.size) return

        // Topics are recorded before the broker answers, so even a failed subscription is retried
        // on the next connect.
        topics.forEachIndexed { index, s ->
            topicMap[s] = qos[index]
        }
        mqttConnection.subscribeDevice(topics, qos, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                AIOTLogUtils.d("MqttManager", "subscribeDevice success ${topics.contentToString()}")
                callback?.success("")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                AIOTLogUtils.d("MqttManager", "subscribeDevice fail ${topics.contentToString()}")
                callback?.fail(1, exception?.message)
            }
        })
    }

    fun unsubscribeDevice(topicArray: Array<String>, callback: AIOTCommonCallback<String>?) {
        // Topics are removed from the map up front, so they are not replayed on reconnect even if
        // the unsubscribe fails.
        topicArray.forEach {
            topicMap.remove(it)
        }
        mqttConnection.unsubscribeDevice(topicArray, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                AIOTLogUtils.d("MqttManager", "unSubscribeDevice success ${topicArray.contentToString()}")
                callback?.success("")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                AIOTLogUtils.d("MqttManager", "unSubscribeDevice fail ${topicArray.contentToString()}")
                callback?.fail(1, exception?.message)
            }

        })
    }
}
