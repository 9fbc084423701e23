// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.mqtt;

import android.content.Context;
import com.tuya.smart.home.interior.model.MqttTranferModel;

public class MqttMobileStatusCheck {
    public MqttMobileStatusCheck(Context context1, MqttTranferModel mqttTranferModel2) { }
    public MqttMobileStatusCheck() { }
    public boolean canConnect() { return false; }
    public void onDestroy() { }
    public interface DeviceStatusCallback {
    }
}
