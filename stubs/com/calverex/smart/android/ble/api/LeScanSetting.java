// Stands in for the device SDK's BLE scan settings (com.calverex.smart, not served).
package com.calverex.smart.android.ble.api;

import java.util.ArrayList;
import java.util.List;

public class LeScanSetting {
    private long timeout;
    private boolean repeatFilter;
    private List<ScanType> scanTypeList = new ArrayList<>();

    public long getTimeout() {
        return timeout;
    }

    public boolean isRepeatFilter() {
        return repeatFilter;
    }

    public List<ScanType> getScanTypeList() {
        return scanTypeList;
    }
}
