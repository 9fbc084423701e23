// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper;

public interface ITuyaByteDataListener {
    void onFailure(int n1, String s2);
    void onSweeperByteData(byte[] bytes1);
}
