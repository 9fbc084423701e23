/*
 * Publishes device commands over MQTT by wrapping the payload in an MqttControl subclass chosen
 * from the protocol version pv, then executing it with the caller's callback. The convenience
 * methods differ only in the fixed protocol number they pass and, for group and scene operations,
 * in the JSON payload they build. Both publish overloads share the same version selection; one of
 * them also sets a caller-supplied Sn on the builder.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.SandO;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.security.device.control.cloud.MqttControl;
import com.tuya.smart.security.device.control.cloud.MqttControl1_1;
import com.tuya.smart.security.device.control.cloud.MqttControl2_0;
import com.tuya.smart.security.device.control.cloud.MqttControl2_1;
import com.tuya.smart.security.device.control.cloud.MqttControl2_2;

import java.util.List;

public class MqttControlModel {


    /**
     * control and query differ only in the protocol they pass, 5 versus 22, and both use the
     * publish overload without an Sn.
     */
    public static void control(String topicId, String pv, String localKey, JSONObject data, SandO sandR, final IResultCallback callback) {
        publish(topicId, pv, localKey, data, sandR, 5, callback);
    }

    public static void query(String topicId, String pv, String localKey, JSONObject data, SandO sandR, final IResultCallback callback) {
        publish(topicId, pv, localKey, data, sandR, 22, callback);
    }

    /**
     * Version checks run from 2.2 downward and the first that passes picks the class; only the 2.2
     * and 1.1 variants receive sandR. When pv passes none of the checks, no MqttControl is built
     * and the callback is not invoked.
     */
    public static void publish(String topicId, String pv, String localKey, Object data, SandO sandR, int protocol, final IResultCallback callback) {

        MqttControl.Builder builder = new MqttControl.Builder()
                .setData(data)
                .setLocalKey(localKey)
                .setPv(pv)
                .setProtocol(protocol)
                .setTopicId(topicId);

        MqttControl mqttControl;

        if (TuyaUtil.checkPvVersion(pv, 2.2F)) {
            mqttControl = new MqttControl2_2(builder, sandR);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 2.1F)) {
            mqttControl = new MqttControl2_1(builder);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 2.0F)) {
            mqttControl = new MqttControl2_0(builder);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 1.1F)) {
            mqttControl = new MqttControl1_1(builder, sandR);
            mqttControl.excute(callback);
        }
    }

    /**
     * Uses the same selection ladder as the overload above, with Sn also set on the builder, so
     * any change to the version checks has to be made in both.
     */
    public static void publish(String topicId, String pv, String localKey, Object data, SandO sandR, int protocol, int Sn, final IResultCallback callback) {

        MqttControl.Builder builder = new MqttControl.Builder()
                .setData(data)
                .setLocalKey(localKey)
                .setPv(pv)
                .setProtocol(protocol)
                .setTopicId(topicId)
                .setSn(Sn);

        MqttControl mqttControl;

        if (TuyaUtil.checkPvVersion(pv, 2.2F)) {
            mqttControl = new MqttControl2_2(builder, sandR);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 2.1F)) {
            mqttControl = new MqttControl2_1(builder);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 2.0F)) {
            mqttControl = new MqttControl2_0(builder);
            mqttControl.excute(callback);
        } else if (TuyaUtil.checkPvVersion(pv, 1.1F)) {
            mqttControl = new MqttControl1_1(builder, sandR);
            mqttControl.excute(callback);
        }
    }

    public static void enableZigBee(String topicId, String pv, String localKey, JSONObject data, SandO sandR, final IResultCallback callback) {
        // Sends the caller's JSON unchanged under protocol 200.
        publish(topicId, pv, localKey, data, sandR, 200, callback);
    }

    public static void groupOperate(String topicId, String pv, String localKey, int action, String gid, List<String> cids, SandO sandR, final IResultCallback callback) {
        // Builds a payload of action, cids and gid and sends it as protocol 202. localKey and
        // sandR pass through to publish unchanged.
        JSONObject data = new JSONObject();
        data.put("action", action);
        data.put("cids", cids);
        data.put("gid", gid);
        publish(topicId, pv, localKey, data, sandR, 202, callback);
    }

    public static void sceneOperate(String topicId, String pv, String localKey, int action, String gid,String sid, List<String> cids, SandO sandR, final IResultCallback callback) {
        // Builds the same payload as groupOperate plus sid, and sends it as protocol 204.
        JSONObject data = new JSONObject();
        data.put("action", action);
        data.put("cids", cids);
        data.put("sid", sid);
        data.put("gid", gid);
        publish(topicId, pv, localKey, data, sandR, 204, callback);
    }
}
