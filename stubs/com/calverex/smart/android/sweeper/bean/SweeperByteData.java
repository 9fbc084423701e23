// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper.bean;

public class SweeperByteData {
    public byte[] getData() { return null; }
    public int getType() { return 0; }
}
