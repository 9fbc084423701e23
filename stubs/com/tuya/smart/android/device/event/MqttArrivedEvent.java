// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

public interface MqttArrivedEvent {
    void onEventAsync(MqttArrivedEventModel mqttArrivedEventModel1);
}
