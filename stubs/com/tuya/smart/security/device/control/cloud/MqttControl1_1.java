// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.cloud;

import com.tuya.smart.android.device.bean.SandO;

public class MqttControl1_1 extends MqttControl {
    public MqttControl1_1(MqttControl.Builder builder1, SandO sandO2) { }
    public MqttControl1_1() { }
}
