// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.bean;

public class Domain {
    public String getRegionCode() { return null; }
}
