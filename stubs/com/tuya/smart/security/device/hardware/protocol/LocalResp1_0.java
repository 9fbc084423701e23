// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.hardware.protocol;

import com.tuya.smart.security.device.hardware.TuyaLocalResponse;

public class LocalResp1_0 extends LocalResp {
    public LocalResp1_0(TuyaLocalResponse tuyaLocalResponse1) { }
    public LocalResp1_0() { }
}
