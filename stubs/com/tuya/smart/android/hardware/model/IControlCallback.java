// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

public interface IControlCallback {
    void onError(String s1, String s2);
    void onSuccess();
}
