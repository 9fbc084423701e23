// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class UserReceivedShareBean {
    public Object getId() { return null; }
    public Object getReceivedName() { return null; }
}
