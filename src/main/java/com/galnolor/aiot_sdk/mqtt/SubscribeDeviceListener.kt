/*
 * Records the topics after a successful subscribe, then reports the result to the wrapped
 * listener.
 */
package com.galnolor.aiot_sdk.mqtt

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class SubscribeDeviceListener : IMqttActionListener{
    internal lateinit var topics: Array<String>
    internal lateinit var connection: MqttConnection
    internal lateinit var listener: IMqttActionListener

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        listener.onFailure(asyncActionToken, exception)
    }

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        // Adds only the topics not already recorded, so subscribing twice records no duplicates. A
        // failed subscribe leaves the list unchanged.
        topics.forEach { topic ->
            if (!connection.subscribedTopics.contains(topic)) {
                connection.subscribedTopics.add(topic)
            }
        }
        listener.onSuccess(asyncActionToken)
    }
}
