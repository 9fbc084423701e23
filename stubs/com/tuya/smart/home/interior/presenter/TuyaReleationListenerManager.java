// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

public class TuyaReleationListenerManager {
    public static TuyaReleationListenerManager getInstance() { return null; }
    public void onStart() { }
    public void unRegisterHomeStatusListener(long n1) { }
}
