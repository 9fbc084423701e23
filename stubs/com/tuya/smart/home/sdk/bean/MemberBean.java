// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

public class MemberBean {
    public MemberBean() { }
    public void setAccount(String s1) { }
    public void setAdmin(boolean b1) { }
    public void setHomeId(long n1) { }
    public void setMemberId(Long long1) { }
    public void setNickName(String s1) { }
}
