// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.device.bean;

public class GroupRespBean {
    public void setDisplayOrder(int n1) { }
}
