// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.request;

public class HRequest2 {
    public HRequest2() { }
    public Object getData() { return null; }
    public void setData(byte[] bytes1) { }
    public void setGwId(String s1) { }
    public void setType(Object o1) { }
}
