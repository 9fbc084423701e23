// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.sdk.device.bean;

public class RomUpdateProgressEventBean {
    public CharSequence devId;
    public CharSequence gwId;
    public CharSequence getDevId() { return null; }
    public CharSequence getGwId() { return null; }
    public Object getProgress() { return null; }
}
