// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper.bean;

public class SweeperByteData {
    public byte[] getData() { return null; }
    public boolean getType() { return false; }
}
