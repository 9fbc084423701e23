// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.mqtt.protocol;

public class MsgProtocol2_2 {
    public MsgProtocol2_2(Object o1) { }
    public MsgProtocol2_2() { }
    public void excuteProtocol(Object o1) { }
}
