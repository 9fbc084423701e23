/*
 * Init sources that InitSuccessObserver reports to onInitEvent: MQTT or TUYA.
 */
package com.dortevex.renvevik.widget;

public class WidgetInitSuccessEvent {
    public enum InitSuccessType {
        MQTT,TUYA
    }
}
