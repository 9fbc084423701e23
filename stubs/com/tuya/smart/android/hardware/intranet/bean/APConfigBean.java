// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.bean;

public class APConfigBean {
    public APConfigBean() { }
    public String getPasswd() { return null; }
    public String getSsid() { return null; }
    public void setPasswd(String s1) { }
    public void setSsid(String s1) { }
}
