// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.hardware.protocol;

import com.tuya.smart.home.interior.presenter.GWResponse;

public class LocalResp {
    public void parseData(GWResponse gWResponse1) { }
    public interface LocalRespCallback {
    }
}
