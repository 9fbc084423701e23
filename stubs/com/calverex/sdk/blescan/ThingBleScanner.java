// Stands in for the device SDK's BLE scanner (com.calverex.sdk, not served): there is no radio, so requests find nothing.
package com.calverex.sdk.blescan;

import android.content.Context;

public class ThingBleScanner {

    public static ThingBleScanner newInstance(Context context) {
        return new ThingBleScanner();
    }

    public void addScanRequest(ScanRequest request) {
    }

    public void removeScanRequest(ScanRequest request) {
    }
}
