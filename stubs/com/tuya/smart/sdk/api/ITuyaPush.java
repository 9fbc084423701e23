// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface ITuyaPush {
    void onDestroy();
    void registerDevice(String s1, String s2, IResultCallback iResultCallback3);
}
