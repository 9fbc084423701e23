// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.ble.api;

/** A network the device saw in its own Wi-Fi scan. */
public class WiFiInfo {
    private String ssid;
    private int rssi;

    public int getRssi() { return rssi; }
    public String getSsid() { return ssid; }
}
