// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

public class ZigBeeBindTokenSuccessEventModel {
    public CharSequence getDevId() { return null; }
    public boolean isSuccess() { return false; }
}
