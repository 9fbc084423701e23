package com.dortevex.deviceinteraction.internal.mqtt.impl;

/**
 * Mqtt topic generator.
 *
 * Default implement is {@link DefaultMqttTopicGenerator}.
 *
 */
public interface IMqttTopicGenerator {

}
