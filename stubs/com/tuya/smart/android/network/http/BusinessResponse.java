// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network.http;

public class BusinessResponse {
    public String getErrorCode() { return null; }
    public String getErrorMsg() { return null; }
    public Object getT() { return null; }
}
