/*
 * A lazily created singleton sits in front of one MqttEngine. The engine gets two internal
 * listeners, built in the constructor. Connection events are forwarded to whichever external
 * connectionListener is set when they arrive. Incoming messages go to the listener registered for
 * exactly that topic in messageListeners. Callers init the engine with a config, subscribe topics,
 * register per-topic listeners, publish through sendMessage and finally release. The map is
 * guarded by the MqttDriver monitor, both here and inside message dispatch.
 */
package com.dortevex.deviceinteraction.internal.mqtt.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;
import com.dortevex.deviceinteraction.internal.mqtt.core.MqttEngine;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 外部获取Mqtt消息/发送控制命令/释放的入口.
 */

public class MqttDriver {
    /**
     * Created once in the private constructor; every subscribe, publish, init and release call
     * goes to this one engine instance.
     */
    private MqttEngine engine = null;
    /**
     * The single external receiver of connection events; it can be set at any time, and events are
     * dropped while it is null.
     */
    private MqttConnectionListener connectionListener;
    /**
     * Keyed by exact topic string with one listener per topic, so adding a listener for a topic
     * already present replaces the earlier one.
     */
    private Map<String, MqttMessageListener> messageListeners = new HashMap<>();
    /**
     * Handed to the engine in the constructor; it reads connectionListener on each event, so a
     * listener set after construction still receives later events.
     */
    private MqttConnectionListener mqttConnectionListener = new MqttConnectionListener() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            if (connectionListener != null)
                connectionListener.connectComplete(reconnect, serverURI);
        }

        @Override
        public void connectionLost(Throwable cause) {
            if (connectionListener != null)
                connectionListener.connectionLost(cause);
        }
    };

    private MqttMessageListener mqttMessageListener = new MqttMessageListener() {
        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            MqttMessageListener target = null;
            // Only the lookup holds the driver lock, and the listener runs after it is released,
            // so a slow handler doesn't block add, remove or release, and a handler may call those
            // methods itself.
            synchronized (MqttDriver.this) {
                for (Map.Entry<String, MqttMessageListener> entry : messageListeners.entrySet()) {
                    // 找到等于topic主题的那个message listener 分发消息
                    if (TextUtils.equals(entry.getKey(), topic) && entry.getValue() != null) {
                        target = entry.getValue();
                        break;
                    }
                }
            }
            // Messages with no registered listener, or whose listener is null, are dropped
            // silently; matching is literal string equality, so a listener stored under a wildcard
            // topic does not receive concrete topics.
            if (target != null) {
                target.messageArrived(topic, message);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };

    /**
     * With the holder idiom, the JVM creates the instance, and with it the engine, once, on the
     * first getInstance call.
     */
    private static class LazyHolder {
        final static MqttDriver instance = new MqttDriver();
    }

    public static MqttDriver getInstance() {
        return LazyHolder.instance;
    }

    private MqttDriver() {
        engine = new MqttEngine(mqttConnectionListener, mqttMessageListener);
    }

    /**
     * 订阅多个mqtt topics.
     * @param topics 订阅主题列表
     * @param qoss 订阅对应主题的qos列表
     */
    public void subscribeTopics(String topics[], Integer qoss[]) {
        // topics and qoss are paired by index and passed unchanged to the engine.
        engine.subscribe(topics, qoss);
    }

    public synchronized void addMessageListener(String topic, MqttMessageListener listener) {
        if (messageListeners != null) {
            messageListeners.put(topic, listener);
        }
        LogUtil.info("MqttDriver", "addMqttMsgListener() topic = " + topic + ", mqttMessageListener = " + listener);
    }

    /**
     * mqtt client 初始化，比如: 连接服务器.
     * @param context Application 上下文
     * @param mqttConfig mqtt配置模型类
     */
    public synchronized void init(Context context, @NonNull MqttConfig mqttConfig) {
        engine.initMqtt2(context, mqttConfig);
    }

    /**
     * 发送mqtt 控制命令.
     * @param topic mqtt发布主题 参考@{@link MqttEngine#publish(String, byte[], ICmdCallback)}
     * @param msg 命令字节数组
     * @param callback 命令发送结果监听器
     */
    public void sendMessage(String topic, byte[] msg, ICmdCallback callback) {
        engine.publish(topic, msg, callback);
    }

    /**
     * 释放Mqtt资源
     */
    public void release() {
        LogUtil.info("MqttDriver", "release the mqtt driver. disconnect from the server");
        try {
            // The map is cleared under the same lock that dispatch uses, so no lookup sees it
            // mid-clear; the engine is released afterwards, outside the lock.
            synchronized (this) {
                if (messageListeners != null)
                    messageListeners.clear();
            }
            if (engine != null)
                engine.release2();
        } catch (Exception e) {
            // Any exception from clearing or from releasing the engine is logged and swallowed, so
            // release never throws to its caller.
            LogUtil.error("MqttDriver", "Error release: ", e.getMessage());
        }
    }

    public synchronized void removeMessageListener(String topic) {
        LogUtil.info("MqttDriver", "removeMqttMsgListener() topic = " + topic);
        if (messageListeners != null)
            messageListeners.remove(topic);
    }

    public void setConnectionListener(MqttConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * 订阅多个mqtt topics. 默认qos为1
     * @param topics 订阅主题列表
     */
    public void subscribe(String... topics) {
        if (topics == null || topics.length <= 1) { // 空列表 或 只包含一个订阅主题都不合法
            return;
        }

        // Every topic gets QoS 1; for topics {"a","b","c"} the array is {1,1,1}, matching the
        // topics index for index as subscribeTopics expects.
        Integer qos[] = new Integer[topics.length];
        Arrays.fill(qos, Integer.valueOf(1));
        subscribeTopics(topics, qos);
    }

    /**
     * Subscribes one topic and registers its message listener, as EufyMqttHelper.subscribe does.
     */
    public void subscribe(String topic, MqttMessageListener listener) {
        subscribe(topic);
        // Putting the listener into messageListeners is what lets mqttMessageListener route
        // messages arriving on exactly this topic to it.
        addMessageListener(topic, listener);
    }
}
