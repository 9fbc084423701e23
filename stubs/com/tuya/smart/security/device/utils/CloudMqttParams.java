// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.utils;

import com.alibaba.fastjson.JSONObject;

public class CloudMqttParams {
    public static String generateSignature(JSONObject jSONObject1, String s2) { return null; }
}
