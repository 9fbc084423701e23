// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base.event;

public class BaseEventSender {
    public static void send(Object o1) { }
    public static void sendMqttStatus(boolean b1) { }
}
