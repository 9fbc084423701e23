// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

import java.util.List;

public class UserShareInfoBean {
    public List<DevShareBean> getDevices() { return null; }
}
