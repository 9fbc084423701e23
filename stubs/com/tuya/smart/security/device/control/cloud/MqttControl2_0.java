// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.cloud;

public class MqttControl2_0 extends MqttControl {
    public MqttControl2_0(MqttControl.Builder builder1) { }
    public MqttControl2_0() { }
}
