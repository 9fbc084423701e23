// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

public class BaseConnect {
    public void cancel() { }
    public void cancelTimeOutTip() { }
    public void onActiveError(String s1, String s2) { }
    public void onDestroy() { }
    public void onSuccess() { }
    public void setTimeOut(long n1) { }
    public void start() { }
}
