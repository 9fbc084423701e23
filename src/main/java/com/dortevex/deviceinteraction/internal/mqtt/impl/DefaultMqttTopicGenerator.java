/*
 * Builds MQTT topic strings from user and device ids by plain concatenation and serves them from a
 * lazily created singleton. For example, subTopic("u1", "d9") gives "DEVICE/u1/d9/SUB_MESSAGE",
 * and targetUserTopic("u1") gives "SERVER/TO_USER/u1/TARGET_USER". The interface declares no
 * methods, so none of these methods are overrides. A null id becomes the text "null".
 */
package com.dortevex.deviceinteraction.internal.mqtt.impl;

public class DefaultMqttTopicGenerator implements IMqttTopicGenerator {

    private static final class LazyHolder {
        private static final DefaultMqttTopicGenerator instance = new DefaultMqttTopicGenerator();
    }

    private DefaultMqttTopicGenerator() {

    }

    public static final DefaultMqttTopicGenerator getInstance() {
        return LazyHolder.instance;
    }

    public String puhTopic(String userId, String deviceId) {
        return "DEVICE/" + userId + "/" + deviceId + "/" + "PUH_MESSAGE";
    }

    public String subTopic(String userId, String deviceId) {
        return "DEVICE/" + userId + "/" + deviceId + "/" + "SUB_MESSAGE";
    }

    public String willTopic(String userId, String deviceId) {
        return "DEVICE/" + userId + "/" + deviceId + "/" + "WILL";
    }

    public String targetDevTopic(String userId, String deviceId) {
        return "SERVER/TO_USER/" + userId + "/" + deviceId + "/TARGET_DEV";
    }

    public String targetUserTopic(String userId) {
        return "SERVER/TO_USER/" + userId + "/TARGET_USER";
    }
}
