// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base.event;

public class MqttStatusEventModel {
    public boolean isAvailable() { return false; }
}
