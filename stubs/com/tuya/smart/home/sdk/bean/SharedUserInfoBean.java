// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

public class SharedUserInfoBean {
    public SharedUserInfoBean() { }
    private String mUserName;
    public long getMemeberId() { return 0L; }
    public String getUserName() { return mUserName; }
    public void setHomeId(int n1) { }
    public void setIconUrl(Object o1) { }
    public void setMemeberId(Object o1) { }
    public void setRemarkName(Object o1) { }
    public void setUserName(String s1) { mUserName = s1; }
}
