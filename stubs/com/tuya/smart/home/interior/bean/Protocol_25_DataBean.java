// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

import java.util.List;

public class Protocol_25_DataBean {
    public String getDevId() { return null; }
    public List<String> getOffline() { return null; }
    public List<String> getOnline() { return null; }
}
