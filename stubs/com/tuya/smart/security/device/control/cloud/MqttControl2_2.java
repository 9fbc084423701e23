// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.cloud;

import com.tuya.smart.android.device.bean.SandO;

public class MqttControl2_2 extends MqttControl {
    public MqttControl2_2(MqttControl.Builder builder1, SandO sandO2) { }
    public MqttControl2_2() { }
}
