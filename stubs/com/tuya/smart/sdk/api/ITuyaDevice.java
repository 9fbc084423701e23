// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.api.IHardwareUpdateInfo;

public interface ITuyaDevice {
    void getFirmwareUpgradeInfo(IHardwareUpdateInfo iHardwareUpdateInfo1);
    void onDestroy();
    void publishDps(String s1, IResultCallback iResultCallback2);
    void registerDevListener(IDevListener iDevListener1);
    void removeDevice(IResultCallback iResultCallback1);
    void renameDevice(String s1, IResultCallback iResultCallback2);
    void requestWifiSignal(WifiSignalListener wifiSignalListener1);
    void setHardwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener1);
    void unRegisterDevListener();
    void upgradeFirmware(int type);
}
