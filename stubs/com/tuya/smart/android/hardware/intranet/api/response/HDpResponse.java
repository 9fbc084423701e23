// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.intranet.api.response;

public class HDpResponse {
    public String getCid() { return null; }
    public Object getCtype() { return null; }
    public String getDps() { return null; }
}
