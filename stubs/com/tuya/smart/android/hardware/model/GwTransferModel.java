// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.model;

import android.content.Context;
import com.tuya.smart.android.hardware.api.IHardwareCheckCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.security.device.request.HRequest2;

/**
 * Every method here is empty. queryGw and getGw never call their callbacks, while the SDK model
 * reports each gateway query through onSuccess or onError.
 */
public class GwTransferModel implements ITransferModel {
    public GwTransferModel(Context context1, Object o2) { }
    public GwTransferModel() { }
    public void checkServiceAndStart() { }
    public void control(HRequest2 hRequest21, IResultCallback iResultCallback2) { }
    public void deleteGw(String s1) { }
    public void getGw(String s1, IGetHgwCallback iGetHgwCallback2) { }
    public void onDestroy() { }
    public void queryGw(IQueryGWCallback iQueryGWCallback1) { }
    public void setFilter(IHardwareCheckCallback iHardwareCheckCallback1) { }
    public void startTCPService() { }
    public void startZigBeeConfig() { }
    public void stopZigBeeConfig() { }
}
