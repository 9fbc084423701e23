/*
 * Connects device identifiers to the MQTT layer. It builds an MqttConfig from a device name and
 * product code, and it subscribes to topics made by DefaultMqttTopicGenerator through the
 * MqttDriver singleton.
 */
package com.dortevex.deviceinteraction.internal.mqtt;

import android.os.Build;
import android.text.TextUtils;

import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttDriver;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttMessageListener;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.R;

public class EufyMqttHelper {

    /**
     * Built once at class load from Build.MODEL; buildConfig appends the device name to it to form
     * the client id.
     */
    private static final String clientIdPrefix = "acme_android_" + Build.MODEL + "_";

    public static MqttConfig buildConfig(String deviceName, String productCode) {
        MqttConfig.Builder builder = new MqttConfig.Builder();
        builder.setServerUri(DeviceInteractionManager.getInstance().getServerUri());
        builder.setClientId(clientIdPrefix + deviceName);
        // For device name "d1" and product code "p1" the user name is "d1_p1".
        builder.setUserName(deviceName + "_" + productCode);
        builder.setPassword(productCode);
        builder.setKeepAliveInterval(60000);
        builder.setCertificateResId(R.raw.gc_ca);
        return builder.build();
    }

    public static String deviceTopic(String productCode, String deviceId) {
        return DefaultMqttTopicGenerator.getInstance().deviceSubTopic(productCode, deviceId);
    }

    public static void subscribe(String email, MqttMessageListener listener) {
        String topic = DefaultMqttTopicGenerator.getInstance().userTargetTopic(email);
        // Subscribes to the user topic first, then registers the listener under that same topic
        // string.
        MqttDriver.getInstance().subscribe(topic);
        MqttDriver.getInstance().addMessageListener(topic, listener);
    }

    public static void subscribeDeviceTopics(String productCode, String deviceId) {
        // An empty deviceId is replaced by a fixed default string, but an empty productCode ends
        // the call with nothing subscribed.
        deviceId = TextUtils.isEmpty(deviceId) ? "g3jfkewoefwewefwe" : deviceId;
        if (TextUtils.isEmpty(productCode)) {
            return;
        }
        String[] topics = new String[3];
        topics[0] = DefaultMqttTopicGenerator.getInstance().devicePushTopic(productCode, deviceId);
        topics[1] = DefaultMqttTopicGenerator.getInstance().deviceWillTopic(productCode, deviceId);
        topics[2] = DefaultMqttTopicGenerator.getInstance().targetDeviceTopic(productCode, deviceId);
        // All three topics go to the driver in a single subscribe call.
        MqttDriver.getInstance().subscribe(topics);
    }
}
