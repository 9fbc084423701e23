// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.ble.core.scan;

import com.calverex.sdk.ble.core.bean.BLEScanDevBean;

public class BlueScanResponse {
    public void onResult(BLEScanDevBean bLEScanDevBean1) { }
    public void onScanStart() { }
    public void onScanStop(String s1) { }
}
