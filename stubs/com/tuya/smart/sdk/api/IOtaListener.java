// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface IOtaListener {
    void onFailure(int n1, String s2, String s3);
    void onProgress(int n1, int n2);
    void onSuccess(int n1);
}
