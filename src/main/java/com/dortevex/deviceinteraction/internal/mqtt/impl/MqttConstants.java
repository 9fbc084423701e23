package com.dortevex.deviceinteraction.internal.mqtt.impl;

/**
 * 常量定义类.
 */

public class MqttConstants {
}
