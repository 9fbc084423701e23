// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;

public class MqttProtocolModel {
    public static void dealWithTopic(int n1, String s2, JSONObject jSONObject3) { }
}
