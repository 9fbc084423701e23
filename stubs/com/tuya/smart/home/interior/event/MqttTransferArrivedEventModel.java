// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.event;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttTransferArrivedEventModel {
    public MqttTransferArrivedEventModel() { }
    private MqttMessage mMessage;
    private String mTopic;
    public MqttMessage getMessage() { return mMessage; }
    public String getTopic() { return mTopic; }
    public void setMessage(MqttMessage mqttMessage1) { mMessage = mqttMessage1; }
    public void setTopic(String s1) { mTopic = s1; }
}
