// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface WifiSignalListener {
    void onError(String s1, String s2);
    void onSignalValueFind(String s1);
}
