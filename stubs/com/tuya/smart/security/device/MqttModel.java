// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device;

import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.IMqttCallback;

public class MqttModel {
    public static MqttModel getInstance() { return null; }
    public boolean isRealConnect() { return false; }
    public void onConnectionLost() { }
    public void onDestroy() { }
    public IMqttModel setCallback(IMqttCallback iMqttCallback1) { return null; }
}
