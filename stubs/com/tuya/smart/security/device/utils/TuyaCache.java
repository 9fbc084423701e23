// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.utils;

public class TuyaCache {
    public static TuyaCache getInstance() { return null; }
    public Object getKey(String s1) { return null; }
}
