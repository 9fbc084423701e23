// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.mqtt.message;

import com.alibaba.fastjson.JSONObject;

public class TuyaMessage {
    public String pv;
    public String topicId;
    public TuyaMessage(String s1, String s2, String s3, byte[] bytes4) { }
    public TuyaMessage() { }
    public void dealMessage() { }
    public void onError(String s1, String s2) { }
    public void onSuccess(Object o1) { }
    public void onSuccessWithProtocol(int n1, JSONObject jSONObject2) { }
}
