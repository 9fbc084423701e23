/*
 * Subscribes to one MQTT topic and turns its server messages into user-data notifications for
 * registered listeners. The constructor subscribes at once. Incoming bytes arrive in
 * messageArrived and are parsed as a protobuf MsgFromServer in dispatchMessage; only pass-through
 * messages reach the listeners. The listeners live inside the inner listener object, so they must
 * be added after subscribing and are lost on release or on a new subscribe.
 */
package com.dortevex.deviceinteraction.api;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.protobuftool.MsgFromServerOuterClass;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttDriver;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * UserDeviceAddController
 * 作用：来管理用户添加设备的通知监听
 */
public class UserDeviceAddController {

    /**
     * 订阅消息回调
     */
    private AppServerMqttMsgDeviceScheduleListener scheduleListener;
    private String subTopic;

    public UserDeviceAddController(String subTopic){
        subscribe(subTopic);
    }

    /**
     * 订阅sub topic
     */
    public void subscribe(String subTopic) {
        this.subTopic = subTopic;
        // A fresh inner listener is made on each call, so listeners added to an earlier
        // subscription are not carried over.
        scheduleListener = new AppServerMqttMsgDeviceScheduleListener();
        MqttDriver.getInstance().subscribe(subTopic, scheduleListener);
    }

    /** Stops passing on the topic's messages; the listeners added are dropped. */
    public void release() {
        if (subTopic != null) {
            MqttDriver.getInstance().removeMessageListener(subTopic);
        }
        // After this, addStatusListener does nothing until subscribe is called again.
        scheduleListener = null;
    }

    public void addStatusListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
        LogUtil.info("UserDeviceAddController", "registerDeviceStatusListener");
        if (scheduleListener != null) {
            scheduleListener.addListener(listener);
        }
    }

    /**
     * 控制App服务器MQTT消息回调
     */
    private class AppServerMqttMsgDeviceScheduleListener implements MqttMessageListener {
        byte[] payload;
        /**
         * The copy-on-write list lets dispatch iterate while another thread adds a listener. The
         * contains check in addListener keeps each listener only once.
         */
        private List<OnDeviceSchedulesOrDeviceRemoveChangeListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // The payload is kept in a field, and dispatchMessage reads it right after.
            payload = message.getPayload();
            LogUtil.debug("ccc","received "+ topic + " message:" + AesUtils.bytesToString(payload));
            dispatchMessage();
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        private void dispatchMessage() {
            // With no listeners the payload is not even parsed.
            if (listeners == null || listeners.size() == 0) {
                return;
            }
            MsgFromServerOuterClass.MsgFromServer msgFromServer;
            try {
                msgFromServer = MsgFromServerOuterClass.MsgFromServer.parseFrom(payload);
            } catch (InvalidProtocolBufferException e) {
                LogUtil.debug("ccc","InvalidProtocolBufferException e = "+e.toString());
                // A malformed payload is logged and dropped without notifying anyone.
                return;
            }
            LogUtil.debug("ccc","after parse: msgFromServer = "+msgFromServer.toString());
            int msgType = msgFromServer.getType().getNumber();
            // Stays -1 unless the message type number is 0. With -1 the switch below matches no
            // case, so other message types reach no listener.
            int dataType = -1;
            byte[] data = null;
            // 仅仅透传消息体
            if (msgType == 0) {
                dataType = 1;
                data = msgFromServer.getContent().getBytes();
            }
            LogUtil.debug("ccc","msgType = "+msgType + ", dataType = "+ dataType + ", msgFromServer = " + msgFromServer.toString());
            for (OnDeviceSchedulesOrDeviceRemoveChangeListener listener : listeners) {
                // 目前只支持dataType = 1的消息
                switch (dataType) {
                    case 1:
                        OnDeviceSchedulesOrDeviceRemoveChangeListener.MainThreadHelper.notifyUserData(listener, data);
                        break;
                }
            }
        }
    }
}
