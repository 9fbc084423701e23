// Stands in for the device SDK's BLE scan callback (com.calverex.sdk, not served).
package com.calverex.sdk.blescan;

public interface LeScanResponse {
    void onScanStart();

    void onScanStop();

    void onScanCancel();

    void onDeviceFounded(ScanLeBean scanLeBean);
}
