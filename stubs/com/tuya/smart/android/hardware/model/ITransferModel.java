// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

import com.tuya.smart.android.hardware.api.IHardwareCheckCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.security.device.request.HRequest2;

public interface ITransferModel {
    void checkServiceAndStart();
    void control(HRequest2 hRequest21, IResultCallback iResultCallback2);
    void deleteGw(String s1);
    void getGw(String s1, IGetHgwCallback iGetHgwCallback2);
    void onDestroy();
    void queryGw(IQueryGWCallback iQueryGWCallback1);
    void setFilter(IHardwareCheckCallback iHardwareCheckCallback1);
    void startTCPService();
    void startZigBeeConfig();
    void stopZigBeeConfig();
}
