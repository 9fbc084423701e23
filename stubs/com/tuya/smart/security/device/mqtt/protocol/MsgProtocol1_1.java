// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.mqtt.protocol;

import com.tuya.smart.home.interior.presenter.GWMessage;

public class MsgProtocol1_1 {
    public MsgProtocol1_1(GWMessage gWMessage1) { }
    public MsgProtocol1_1() { }
    public void excuteProtocol(GWMessage gWMessage1) { }
}
