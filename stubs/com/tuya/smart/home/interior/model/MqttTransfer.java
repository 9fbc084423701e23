// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.model;

import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

public class MqttTransfer {
    public MqttTransfer(String s1, String s2, byte[] bytes3) { }
    public MqttTransfer() { }
    public void dealMessage(ITuyaDataCallback<TransferDataBean> iTuyaDataCallback1) { }
}
