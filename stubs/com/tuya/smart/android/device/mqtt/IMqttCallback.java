// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.mqtt;

public interface IMqttCallback {
    void onConnectError(int n1, String s2);
    void onConnectSuccess();
    void onSubscribeError(String s1, int n2, String s3);
    void onSubscribeSuccess(String s1);
}
