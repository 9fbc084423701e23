// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.ble.api;

public class WiFiInfo {
    public Object getRssi() { return null; }
    public Object getSsid() { return null; }
}
