/*
 * Receives loading-state changes and the finished list of scanned Wi-Fi entries.
 */
package com.dortevex.old_configure;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;

import java.util.List;

public interface OnWifiListCallbackListener {
    void onLoadingChanged(boolean loading);
    void onWifiListLoaded(List<ScannedWifiInfo> scannedWifiInfoList);
}
