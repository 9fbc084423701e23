// Stands in for the device SDK's single-device scan callback (com.calverex.sdk, not served).
package com.calverex.sdk.ble.core.scan;

import com.calverex.sdk.ble.core.bean.BLEScanDevBean;

public interface BlueScanResponse {
    void onScanStart();

    void onScanStop(String reason);

    void onResult(BLEScanDevBean bean);
}
