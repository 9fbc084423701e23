/*
 * Static helpers that wrap each home, group, scene or MQTT notification in its model object and
 * pass it to the inherited send, so callers never build event models themselves.
 */
package com.tuya.smart.home.interior.event;

import com.tuya.smart.android.base.event.BaseEventSender;
import com.tuya.smart.android.device.event.HomeUpdateEventModel;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class HomeEventSender extends BaseEventSender {

    public static void sendHomeDataCacheLoaded(HomeBean homeBean) {
        send(new HomeDataCacheEventModel(homeBean));
    }

    public static void sendHomeDelete(long homeId) {
        send(new HomeUpdateEventModel(homeId, 0));
    }

    /**
     * mode is passed through unchecked; the values HomeGroupEventModel defines are MODE_DEL 0,
     * MODE_ADD 1 and MODE_UPDATE 2.
     */
    public static void groupChanged(long homeId, long groupId, int mode) {
        send(new HomeGroupEventModel(homeId, groupId, mode));
    }

    public static void groupDpUpdate(long groupId, String dp, boolean isCloud) {
        send(new HomeGroupDpUpdateEventModel(groupId, dp, isCloud));
    }

    public static void sendSceneSmartUpdate() {
        send(new SceneSmartUpdateEventModel());
    }

    /**
     * The model is filled through setters before sending, so listeners receiving it via
     * onEventAsync see both topic and message.
     */
    public static void mqttTranferArrived(String topic, MqttMessage message) {
        MqttTransferArrivedEventModel mqttTransferArrivedEventModel = new MqttTransferArrivedEventModel();
        mqttTransferArrivedEventModel.setTopic(topic);
        mqttTransferArrivedEventModel.setMessage(message);
        send(mqttTransferArrivedEventModel);
    }
}
