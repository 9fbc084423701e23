// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.blescan;

public class LeScanResponse {
    public void onDeviceFounded(ScanLeBean scanLeBean1) { }
    public void onScanCancel() { }
    public void onScanStart() { }
    public void onScanStop() { }
}
