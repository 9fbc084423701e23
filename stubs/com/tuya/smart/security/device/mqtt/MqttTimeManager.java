// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.mqtt;

public class MqttTimeManager {
    public int getClosedRetryTime() { return 0; }
    public static MqttTimeManager getInstance() { return null; }
    public void resetCloseRetryTime() { }
}
