/*
 * Routes incoming MQTT payloads to device, mesh or group message handlers. The first three bytes
 * of a payload pick the path. If they begin with "{", the whole payload is parsed as JSON and
 * passed to TuyaMqttMessageOldVerManager. Otherwise the topic prefix chooses device handling
 * ("smart/mb/in/") or group handling ("m/dg/"), and those bytes travel on as the protocol string.
 * Local keys come from the device, mesh and group caches, and an id that matches no cached entry
 * is only logged. A second overload decodes transfer events and reports errors through its
 * callback.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.event.MqttArrivedEventModel;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.event.MqttTransferArrivedEventModel;
import com.tuya.smart.home.interior.mesh.TuyaBlueMeshCacheManager;
import com.tuya.smart.home.interior.model.MqttTransfer;
import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class TuyaMqttMessageManager {

    private static final String TAG = "TuyaReportDeviceManager";

    /**
     * This is the same prefix that the transfer overload strips from a topic to get the device id.
     */
    public static final String upTranfersTopicSuffix = "m/m/i/";

    public static void dealWithMqttArrivedEvent(MqttArrivedEventModel event) {
        MqttMessage message = event.getMessage();
        byte[] receivedData = message.getPayload();
        if (receivedData == null) {
            L.d(TAG, "message.getPayload() == null");
            return;
        }

        try {
            // A payload shorter than three bytes makes arraycopy throw. The catch below logs the
            // error and drops the message.
            byte[] protocolByte = new byte[3];
            System.arraycopy(receivedData, 0, protocolByte, 0, 3);
            // The bytes are decoded with the platform default charset.
            String msgProtocol = new String(protocolByte);
            L.d(TAG, "msgProtocol " + msgProtocol);
            if (msgProtocol.startsWith("{")) {
                JSONObject obj = JSONObject.parseObject(new String(receivedData));
                String topic = event.getTopic();
                L.d(TAG, "topic:2_0 " + topic);
                TuyaMqttMessageOldVerManager.dealWithMqttArrivedTopic(topic, obj);
            } else {
                String topic = event.getTopic();
                L.d(TAG, "topic: " + topic);
                if (topic.startsWith("smart/mb/in/")) {
                    // replace removes every occurrence of the prefix, so "smart/mb/in/abc" yields
                    // the id "abc".
                    String topicId = topic.replace("smart/mb/in/", "");
                    dealWithMqttArrivedTopic(msgProtocol, topicId, receivedData);
                } else if (topic.startsWith("m/dg/")) {
                    // For example, "m/dg/42" gives group 42. A non-numeric suffix throws
                    // NumberFormatException, which is caught below.
                    long groupId = Long.parseLong(topic.replace("m/dg/", ""));
                    dealWithMqttGroupArrivedTopic(msgProtocol, groupId, receivedData);
                }
            }
        } catch (Exception e) {
            // Every failure on this path is only logged, and nothing reaches the caller.
            L.d(TAG, e.toString());
        }
    }

    private static void dealWithMqttGroupArrivedTopic(String msgProtocol, long groupId, byte[] data) {
        // A group that is not cached is logged and skipped. Otherwise its local key goes into the
        // GroupMessage.
        GroupBean group = TuyaGroupCache.getInstance().getGroupBean(groupId);
        if (group != null) {
            com.tuya.smart.security.device.mqtt.message.TuyaMessage groupMessage = new GroupMessage(msgProtocol, String.valueOf(groupId), group.getLocalKey(), data);
            groupMessage.dealMessage();
        } else {
            L.d(TAG, "group is not exist");
        }
    }

    public static void dealWithMqttArrivedTopic(String msgProtocol, String topicId, byte[] data) {
        com.tuya.smart.security.device.mqtt.message.TuyaMessage messageModel = null;
        DeviceBean dev = TuyaSmartDevice.getInstance().getDev(topicId);
        if (dev != null) {
            messageModel = new GWMessage(msgProtocol, topicId, dev.getLocalKey(), data, dev.getCadv());
        }

        // The mesh lookup runs after the device lookup. If both caches know the id, the mesh
        // message replaces the device one and uses the fixed "1.0.0" in place of the device's
        // getCadv value.
        BlueMeshBean buleMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(topicId);
        if (buleMeshBean != null) {
            messageModel = new GWMessage(msgProtocol, topicId, buleMeshBean.getLocalKey(), data, "1.0.0");
        }

        if (messageModel != null) {
            messageModel.dealMessage();
        } else {
            L.d(TAG, "no device receive the message: " + topicId);
        }
    }

    /**
     * Only devices found in the cache are handled. For an unknown id the callback is never called.
     * Exceptions are reported through onError, using the exception's simple class name as the
     * code.
     */
    public static void dealWithMqttArrivedEvent(MqttTransferArrivedEventModel event, ITuyaDataCallback<TransferDataBean> callback) {
        try {
            String topic = event.getTopic();
            String topicId = topic.replace("m/m/i/", "");
            MqttTransfer messageModel = null;
            DeviceBean dev = TuyaSmartDevice.getInstance().getDev(topicId);
            if (dev != null) {
                messageModel = new MqttTransfer(topicId, dev.getLocalKey(), event.getMessage().getPayload());
            }
            if (messageModel != null) {
                messageModel.dealMessage(callback);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (callback != null) {
                callback.onError(exception.getClass().getSimpleName(), exception.getMessage());
            }
        }
    }
}
