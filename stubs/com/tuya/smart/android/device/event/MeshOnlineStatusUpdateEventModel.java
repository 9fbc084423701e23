// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

import java.util.List;

public class MeshOnlineStatusUpdateEventModel {
    public String getDevId() { return null; }
    public CharSequence getMeshId() { return null; }
    public List<String> getOffline() { return null; }
    public List<String> getOnline() { return null; }
}
