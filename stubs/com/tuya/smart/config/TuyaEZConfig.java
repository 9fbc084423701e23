// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.config;

public class TuyaEZConfig {
    public static TuyaEZConfig getInstance() { return null; }
    public void startConfig(String s1, String s2, String s3) { }
    public void stopConfig() { }
}
