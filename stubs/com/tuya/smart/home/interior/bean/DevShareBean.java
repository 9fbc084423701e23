// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class DevShareBean {
    public Object getHomeName() { return null; }
    public Object getIconUrl() { return null; }
    public Object getId() { return null; }
    public Object getName() { return null; }
    public Object getRoom() { return null; }
    public Object isShare() { return null; }
    public Object isTempShare() { return null; }
}
