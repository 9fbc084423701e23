// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.bean;

public class TransferDataBean {
    public byte[] getData() { return null; }
    public String getDevId() { return null; }
}
