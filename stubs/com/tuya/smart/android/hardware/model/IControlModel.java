// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

import com.tuya.smart.sdk.api.IResultCallback;

public interface IControlModel {
    void active(String s1, String s2, String[] strings3, IResultCallback iResultCallback4);
    void configAp(String s1, String s2, String s3, IResultCallback iResultCallback4);
    void enableWifi(String s1, int n2, IResultCallback iResultCallback3);
    void queryDp(String s1, String s2, IResultCallback iResultCallback3);
}
