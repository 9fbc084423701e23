/*
 * Reports the outcome of an access-point Wi-Fi connection: either an error with its code and
 * message, or success.
 */
package com.dortevex.old_configure;

public interface OnConnectApWifiListener {
    void onConnectError(int errorCode, String errorMsg);
    void onConnectSuccess();
}
