// Stands in for info.mqtt.android.service.Ack of the Android MQTT service library (not served by
// Maven Central): how received messages are acknowledged.
package info.mqtt.android.service;

public enum Ack {
    AUTO_ACK,
    MANUAL_ACK
}
