package com.dortevex.old_configure.ui;

import com.dortevex.core.netscene.config.model.ScannedWifiInfo;

/**
 * Receives the scanned Wi-Fi entry the user chose to connect to.
 */
public interface IOnConnectWifiClickedCallback {

    void onConnectWifiClicked2(ScannedWifiInfo wifiInfo);
}
