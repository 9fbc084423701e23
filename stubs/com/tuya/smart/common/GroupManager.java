// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.sdk.bean.GroupBean;

public class GroupManager {
    public static ITuyaHomeDataManager a() { return null; }
    public GroupBean getGroupBean(long n1) { return null; }
    public static GroupManager getInstance() { return null; }
}
