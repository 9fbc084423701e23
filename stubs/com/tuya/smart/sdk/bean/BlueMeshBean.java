// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

public class BlueMeshBean {
    public String getLocalKey() { return null; }
    public CharSequence getMeshId() { return null; }
    public Object getPv() { return null; }
    public void setName(String s1) { }
}
