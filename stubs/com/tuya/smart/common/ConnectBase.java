// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

public class ConnectBase {
    public void cancelConfig() { }
    public void finishConfig() { }
    public void onActiveError(String s1, String s2) { }
    public void onDestroy() { }
    public void setTimeOut(long n1) { }
    public void start() { }
}
