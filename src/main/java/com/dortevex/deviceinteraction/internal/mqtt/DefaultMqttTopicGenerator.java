/*
 * Builds MQTT topic strings by joining fixed segments and caller values with slashes, served from
 * one lazily created instance. For product "P1" and device "D9", deviceSubTopic gives
 * "DEVICE/P1/D9/SUB_MESSAGE" and deviceWillTopic gives "DEVICE/P1/D9/WILL", while user topics
 * start with "SERVER/TO_USER/". Values are neither checked nor escaped, so a null becomes the text
 * "null" and a slash inside a value adds an extra topic level.
 */
package com.dortevex.deviceinteraction.internal.mqtt;

public class DefaultMqttTopicGenerator {

    public static final DefaultMqttTopicGenerator getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 构建设备订阅subscribe消息的topic
     */
    public String deviceSubTopic(String productCode, String deviceId) {
        StringBuilder builder = new StringBuilder();
        builder.append("DEVICE/");
        builder.append(productCode);
        builder.append("/");
        builder.append(deviceId);
        builder.append("/SUB_MESSAGE");
        return builder.toString();
    }

    /**
     * 构建用户target消息的topic
     */
    public String userTargetTopic(String userId) {
        StringBuilder builder = new StringBuilder();
        builder.append("SERVER/TO_USER/");
        builder.append(userId);
        builder.append("/TARGET_USER");
        return builder.toString();
    }

    /**
     * 构建用户发送设备target消息的topic
     */
    public String targetDeviceTopic(String userId, String deviceId) {
        // For user "u1" and device "D9" the result is "SERVER/TO_USER/u1/D9/TARGET_DEV".
        StringBuilder builder = new StringBuilder();
        builder.append("SERVER/TO_USER/");
        builder.append(userId);
        builder.append("/");
        builder.append(deviceId);
        builder.append("/TARGET_DEV");
        return builder.toString();
    }

    /**
     * 构建设备push消息的topic
     */
    public String devicePushTopic(String productCode, String deviceId) {
        StringBuilder builder = new StringBuilder();
        builder.append("DEVICE/");
        builder.append(productCode);
        builder.append("/");
        builder.append(deviceId);
        builder.append("/PUH_MESSAGE");
        return builder.toString();
    }

    public String deviceWillTopic(String productCode, String deviceId) {
        StringBuilder builder = new StringBuilder();
        builder.append("DEVICE/");
        builder.append(productCode);
        builder.append("/");
        builder.append(deviceId);
        builder.append("/WILL");
        return builder.toString();
    }

    private DefaultMqttTopicGenerator() {
    }

    /**
     * The JVM initialises this holder class only on the first getInstance() call, which yields one
     * instance without explicit locking.
     */
    private static final class LazyHolder {
        private static final DefaultMqttTopicGenerator INSTANCE = new DefaultMqttTopicGenerator();
    }
}
