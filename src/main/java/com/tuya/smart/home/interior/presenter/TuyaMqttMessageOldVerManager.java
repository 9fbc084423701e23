/*
 * Handles MQTT payloads that arrived as JSON. Topics starting with "smart/mb/in/" go to device
 * handling. There, protocol 16 is dispatched as it is, while every other protocol must pass a
 * signature check against the gateway's local key. After the check, "data" is decrypted and
 * replaced with parsed JSON. All other topics are dispatched by protocol to MqttProtocolModel
 * directly.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.security.device.utils.CloudMqttParams;
import com.tuya.smart.security.device.utils.PublishMapper;

public class TuyaMqttMessageOldVerManager {

    private static final String TAG = "TuyaMqttMessageOldVerManager";

    public static void dealWithMqttArrivedTopic(String topic, JSONObject obj) {

        L.d(TAG, "dealWithMqttArrivedTopic obj=" + obj.toString() + "---topic=" + topic);

        if (topic.startsWith("smart/mb/in/")) {
            // The whole topic, prefix included, is passed along as the topic id.
            dealWithDeviceTopic(topic, obj);
        } else {
            // fastjson's getIntValue returns 0 when "protocol" is absent.
            int protocol = obj.getIntValue("protocol");
            MqttProtocolModel.dealWithTopic(protocol, topic, obj);
        }
    }

    private static void dealWithDeviceTopic(String topicId, JSONObject obj) {
        L.d(TAG, "dealWithDeviceTopic obj=" + obj.toString() + "---topicId=" + topicId);
        int protocol  = obj.getIntValue("protocol");
        switch (protocol) {
            // Protocol 16 skips the signature check and decryption done in
            // dealWithDeviceTopicSigned.
            case 16:
                MqttProtocolModel.dealWithTopic(protocol, topicId, obj);
                break;

            default:
                // check sign
                dealWithDeviceTopicSigned(protocol, topicId, obj);
        }
    }

    private static void dealWithDeviceTopicSigned(int protocol, String topicId, JSONObject obj) {
        L.d(TAG, "dealWithDeviceTopicSigned obj=" + obj.toString() + "---topicId=" + topicId);
        String gwId = obj.getString("gwId");
        // If gwId is absent or not cached, the message is dropped without a log.
        DeviceBean gw = TuyaSmartDevice.getInstance().getDev(gwId);
        if (gw != null) {
            String sign = obj.getString("sign");
            String localKey = gw.getLocalKey();
            String localSign = CloudMqttParams.generateSignature(obj, localKey);
            // The comparison ignores case. A message without "sign", or with a sign that does not
            // match, is dropped silently.
            if (sign != null && TextUtils.equals(localSign.toLowerCase(), sign.toLowerCase())) {
                String dataStr = obj.getString("data");
                String  data = PublishMapper.decryptDataWithLocalKey(dataStr, localKey);
                JSONObject parseJson = JSONObject.parseObject(data);
                // The encrypted string is swapped for the parsed object, so handlers receive
                // "data" as nested JSON.
                obj.remove("data");
                obj.put("data", parseJson);
                MqttProtocolModel.dealWithTopic(protocol, topicId, obj);
            }
        }
    }
}
