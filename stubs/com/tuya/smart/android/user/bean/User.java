// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): keeps the values TuyaHomeSdk's stand-in gives it.
package com.tuya.smart.android.user.bean;

public class User {
    private final String mUsername, mPhoneCode;
    private final Domain mDomain = new Domain();
    public User(String username, String phoneCode) { mUsername = username; mPhoneCode = phoneCode; }
    public Domain getDomain() { return mDomain; }
    public Object getEcode() { return null; }
    // a signed-in user always has a group id: the stand-in uses the user name
    public String getGid() { return mUsername; }
    public String getPhoneCode() { return mPhoneCode; }
    public String getSid() { return null; }
    public Object getUid() { return null; }
    public CharSequence getUsername() { return mUsername; }
}
