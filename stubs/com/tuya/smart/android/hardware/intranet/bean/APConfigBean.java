// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.bean;

public class APConfigBean {
    public APConfigBean() { }
    private String mPasswd;
    private String mSsid;
    public String getPasswd() { return mPasswd; }
    public String getSsid() { return mSsid; }
    public void setPasswd(String s1) { mPasswd = s1; }
    public void setSsid(String s1) { mSsid = s1; }
}
