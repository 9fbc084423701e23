// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network.bean;

public class ApiResponeBean {
    public String getResult() { return null; }
}
