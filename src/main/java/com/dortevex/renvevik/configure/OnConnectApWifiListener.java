/*
 * Receives the result of connectApWifi: success, or an error code with a message.
 */
package com.dortevex.renvevik.configure;

public interface OnConnectApWifiListener {

    void onApWifiConnected();

    void onApWifiError(int resultCode, String errorMsg);
}
