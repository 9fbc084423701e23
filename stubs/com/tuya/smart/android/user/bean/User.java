// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.bean;

public class User {
    public Domain getDomain() { return null; }
    public Object getEcode() { return null; }
    public String getGid() { return null; }
    public String getPhoneCode() { return null; }
    public String getSid() { return null; }
    public Object getUid() { return null; }
    public CharSequence getUsername() { return null; }
}
