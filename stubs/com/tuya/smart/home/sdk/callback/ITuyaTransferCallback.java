// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaTransferCallback {
    void onConnectError(String s1, String s2);
    void onConnectSuccess();
}
