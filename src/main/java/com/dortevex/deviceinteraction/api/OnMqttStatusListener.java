package com.dortevex.deviceinteraction.api;

/**
 * Listens for status changes of the Mqtt channel.
 */
public interface OnMqttStatusListener {
    void onStatusChanged(boolean online);
    //Connection error
    void onError(Throwable exception);
}
