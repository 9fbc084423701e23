/*
 * Callback notified with the scanned Wi-Fi entry the user chose to connect.
 */
package com.dortevex.old_configure.ui;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

public interface IOnConnectWifiClickedCallback {

    void onConnectWifiClicked2(ScannedWifiInfo wifiInfo);
}
