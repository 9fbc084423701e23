package com.dortevex.deviceinteraction.internal.mqtt.impl;

/**
 * Mqtt连接状态监听器.
 */

public interface MqttConnectionListener {

    /**
     * Called when connection is complete.
     */
    void connectComplete(boolean reconnect, String serverURI);

    /**
     * Called when connection is lost.
     *
     * @param cause the reason behind the loss of connection.
     */
    void connectionLost(Throwable cause);
}
