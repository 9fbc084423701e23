/*
 * Reports the result of an unsubscribe to the wrapped listener and, on success, drops the topics
 * from the connection's list.
 */
package com.galnolor.aiot_sdk.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class UnSubscribeDeviceListener : IMqttActionListener {

    internal lateinit var listener: IMqttActionListener
    internal lateinit var topics: Array<String>
    internal lateinit var connection: MqttConnection

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        listener.onFailure(asyncActionToken, exception)
    }

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        // The listener is told before removal, so during its callback subscribedTopics still holds
        // these topics.
        listener.onSuccess(asyncActionToken)
        topics.forEach { topic ->
            if (connection.subscribedTopics.contains(topic)) {
                connection.subscribedTopics.remove(topic)
            }
        }
    }
}
