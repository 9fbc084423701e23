package com.dortevex.deviceinteraction.internal.mqtt.impl;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 消息监听器接口.
 */

public interface MqttMessageListener {

    /**
     * This method is called when a message arrives from the server.
     *
     * @param topic   name of the topic on the message was published to
     * @param message the actual message.
     * @throws Exception if handling the message fails.
     */
    void messageArrived(String topic, MqttMessage message) throws Exception;

    /**
     * Called when delivery for a message has been completed.
     *
     * @param token the delivery token associated with the message.
     */
    void deliveryComplete(IMqttDeliveryToken token);
}
