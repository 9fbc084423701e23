// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.hardware.protocol;

import com.tuya.smart.security.device.hardware.TuyaLocalResponse;

public class LocalResp3_2 extends LocalResp {
    public LocalResp3_2(TuyaLocalResponse tuyaLocalResponse1) { }
    public LocalResp3_2() { }
}
