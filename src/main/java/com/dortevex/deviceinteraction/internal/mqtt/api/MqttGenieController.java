/*
 * Declares an empty class with no fields or methods.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

public class MqttGenieController {
}
