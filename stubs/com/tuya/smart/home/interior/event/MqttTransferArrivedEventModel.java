// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.event;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttTransferArrivedEventModel {
    public MqttTransferArrivedEventModel() { }
    public MqttMessage getMessage() { return null; }
    public String getTopic() { return null; }
    public void setMessage(MqttMessage mqttMessage1) { }
    public void setTopic(String s1) { }
}
