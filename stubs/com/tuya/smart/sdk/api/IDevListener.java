// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface IDevListener {
    void onDevInfoUpdate(String s1);
    void onDpUpdate(String s1, String s2);
    void onNetworkStatusChanged(String s1, boolean b2);
    void onRemoved(String s1);
    void onStatusChanged(String s1, boolean b2);
}
