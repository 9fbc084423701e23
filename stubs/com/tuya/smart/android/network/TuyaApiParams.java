// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network;

public class TuyaApiParams {
    public void putPostData(String s1, Object o2) { }
    public void setGid(long n1) { }
    public void setSessionRequire(boolean b1) { }
}
