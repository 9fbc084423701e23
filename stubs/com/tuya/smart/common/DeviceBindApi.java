// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import android.content.Context;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.api.IResultCallback;

public class DeviceBindApi {
    public DeviceBindApi(Context context1, SafeHandler safeHandler2) { }
    public DeviceBindApi() { }
    public void bindDevice(String s1, String s2, String s3, IResultCallback iResultCallback4) { }
    public void queryGatewayList(String s1) { }
}
