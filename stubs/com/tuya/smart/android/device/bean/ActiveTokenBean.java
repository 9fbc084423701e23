// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class ActiveTokenBean {
    public ActiveTokenBean(String s1) { }
    public ActiveTokenBean() { }
    public String getSecret() { return null; }
    public String getToken() { return null; }
}
