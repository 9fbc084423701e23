// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

public class UniversalBean {
    public int getDisplayOrder() { return 0; }
    public String getId() { return null; }
    public Object getType() { return null; }
}
