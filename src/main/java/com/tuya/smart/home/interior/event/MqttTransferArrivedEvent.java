/*
 * Listener for relayed MQTT messages, delivered through onEventAsync rather than
 * onEventMainThread.
 */
package com.tuya.smart.home.interior.event;

public interface MqttTransferArrivedEvent {
    void onEventAsync(MqttTransferArrivedEventModel transferArrivedEventModel);
}
