// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.cloud;

import com.tuya.smart.sdk.api.IResultCallback;

public class MqttControl {
    public void excute(IResultCallback iResultCallback1) { }
    public static class Builder {
        public Builder() { }
        public MqttControl.Builder setData(Object o1) { return null; }
        public MqttControl.Builder setLocalKey(String s1) { return null; }
        public MqttControl.Builder setProtocol(int n1) { return null; }
        public MqttControl.Builder setPv(String s1) { return null; }
        public MqttControl.Builder setSn(int n1) { return null; }
        public MqttControl.Builder setTopicId(String s1) { return null; }
    }
}
