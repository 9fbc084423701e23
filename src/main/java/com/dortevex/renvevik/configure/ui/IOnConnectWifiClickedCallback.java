/*
 * Callback for a tap on a scanned Wi-Fi network, receiving that network's details.
 */
package com.dortevex.renvevik.configure.ui;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

public interface IOnConnectWifiClickedCallback {
    void onWifiClicked(ScannedWifiInfo wifiInfo);
}
