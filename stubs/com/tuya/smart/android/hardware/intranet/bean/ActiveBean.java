// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.bean;

public class ActiveBean {
    public ActiveBean() { }
    public void setHttpUrl(String s1) { }
    public void setMqUrl(String s1) { }
    public void setTimeZone(Object o1) { }
    public void setToken(Object o1) { }
    public void setUid(Object o1) { }
}
