// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);
    void onSuccess();
}
