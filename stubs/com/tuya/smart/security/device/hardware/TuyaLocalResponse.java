// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.hardware;

public class TuyaLocalResponse {
    public String devId;
    public String lpv;
    public TuyaLocalResponse(String s1, String s2, String s3, byte[] bytes4) { }
    public TuyaLocalResponse() { }
    public void dealMessage() { }
    public void onError(String s1, String s2) { }
    public void onSuccess(String s1) { }
}
