// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper;

public interface ITuyaCloudConfigCallback {
    void onConfigError(String s1, String s2);
    void onConfigSuccess(String s1);
}
