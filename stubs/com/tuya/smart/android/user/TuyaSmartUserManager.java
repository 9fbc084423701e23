// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user;

import com.tuya.smart.android.user.bean.User;

public class TuyaSmartUserManager {
    public static TuyaSmartUserManager getInstance() { return null; }
    public String getSession() { return null; }
    public User getUser() { return null; }
    public boolean isLogin() { return false; }
}
