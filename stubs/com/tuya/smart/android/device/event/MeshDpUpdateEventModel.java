// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

public class MeshDpUpdateEventModel {
    public String getCid() { return null; }
    public String getDps() { return null; }
    public CharSequence getMeshId() { return null; }
    public int getType() { return 0; }
}
