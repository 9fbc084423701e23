// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.model;

import com.tuya.smart.android.device.model.IMqttManager;

public class SdkMqttManager implements IMqttManager {
    public SdkMqttManager() { }
    public String getPassword() { return null; }
    public String getUsername() { return null; }
}
