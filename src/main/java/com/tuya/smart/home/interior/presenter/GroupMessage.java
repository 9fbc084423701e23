/*
 * Handles a cloud message for a device group, whose numeric id is held in topicId. Only pv 2.2 is
 * parsed and other versions are ignored. Dp reports update the group's dps, and every other
 * protocol result goes unchanged to MqttProtocolModel.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.CloudControlBean2;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol;
import com.tuya.smart.security.device.mqtt.protocol.MsgProtocol2_2;

public class GroupMessage extends com.tuya.smart.security.device.mqtt.message.TuyaMessage implements MsgProtocol.MsgProtocolCallback {
    private static final String TAG = "GroupMessage";

    public GroupMessage(String msgProtocol, String topicId, String localKey, byte[] payload) {
        super(msgProtocol, topicId, localKey, payload);
    }

    @Override
    public void dealMessage() {
        // Without a 2.2 pv no parser runs, so no callback fires.
        if (TuyaUtil.checkPvVersion(pv, 2.2F)) {
            L.d(TAG, "pv_2_2");
            dealMessage_2_2();
        }
    }

    private void dealMessage_2_2() {
        new MsgProtocol2_2(this).excuteProtocol(this);
    }

    @Override
    public void onSuccess(Object value) {
        // Any other value type is ignored.
        if(value instanceof CloudControlBean2){
            String dps = JSONObject.toJSONString(((CloudControlBean2) value).getDps());
            L.d(TAG, "success with dps: " + dps);
            // topicId must parse as a long; a non-numeric id throws NumberFormatException here.
            TuyaSmartDeviceManager.updateGroupDpFromSource(Long.valueOf(topicId), dps, true);
        }
    }

    @Override
    public void onError(String code, String error) {

    }

    @Override
    public void onSuccessWithProtocol(int protocol, JSONObject v) {
        MqttProtocolModel.dealWithTopic(protocol, topicId, v);
    }
}
