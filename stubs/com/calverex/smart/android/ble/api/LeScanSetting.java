// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.ble.api;

import java.util.List;

public class LeScanSetting {
    public List<ScanType> getScanTypeList() { return null; }
    public Object getTimeout() { return null; }
    public boolean isRepeatFilter() { return false; }
}
