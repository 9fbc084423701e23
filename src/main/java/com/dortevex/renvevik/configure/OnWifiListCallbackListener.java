/*
 * Receives scan results. The device access-point scan calls only onWifiListResult, while the
 * home-network scan calls both methods.
 */
package com.dortevex.renvevik.configure;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

import java.util.List;

public interface OnWifiListCallbackListener {
    void onWifiListResult(List<ScannedWifiInfo> wifiInfos);

    void onWifiScanFinished(boolean isSuccessful);
}
