/*
 * Static helpers that join a Wi-Fi network through WifiManager. connectToNewNetwork builds a
 * WifiConfiguration from a scan result, choosing a WPA pre-shared key, a WEP key or an open
 * network from the capabilities text. It adds that configuration and hands the result to
 * connectToConfiguredNetwork. That method enables the network, disabling the others, and then
 * reconnects or reassociates.
 */
package com.dortevex.old_configure.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * Joins a Wi-Fi network through the WifiManager: a network already configured on the phone, or a
 * scanned one configured here with its password.
 */
public class WiFi {

    public static boolean connectToConfiguredNetwork(WifiManager wifiManager, WifiConfiguration config, boolean reassociate) {
        if (!wifiManager.enableNetwork(config.networkId, true)) {
            return false;
        }
        // A false result from either call is returned as it is, so the caller sees whether the
        // connection request was accepted.
        return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
    }

    public static boolean connectToNewNetwork(WifiManager wifiManager, ScanResult scanResult, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = WiFiConnecter.quoteSsid(scanResult.SSID);
        config.BSSID = scanResult.BSSID;
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        // WPA is checked first, so a capabilities text naming both WPA and WEP is set up as WPA; a
        // null or empty text gives an open network.
        if (capabilities.contains("WPA")) {
            config.preSharedKey = "\"" + password + "\"";
        } else if (capabilities.contains("WEP")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int networkId = wifiManager.addNetwork(config);
        // addNetwork returns -1 when the system refuses the configuration, and nothing further is
        // tried.
        if (networkId == -1) {
            return false;
        }
        config.networkId = networkId;
        return connectToConfiguredNetwork(wifiManager, config, false);
    }
}
