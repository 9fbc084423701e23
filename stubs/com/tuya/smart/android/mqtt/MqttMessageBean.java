// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.mqtt;

import com.alibaba.fastjson.JSONObject;

public class MqttMessageBean {
    public JSONObject getData() { return null; }
    public String getDataId() { return null; }
    public int getProtocol() { return 0; }
}
