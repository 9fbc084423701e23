// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

public class HotspotMonitor {
    public void cancel() { }
    public void onDestroy() { }
    public void startMonitor() { }
}
