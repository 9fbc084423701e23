// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

import android.content.Context;
import com.tuya.smart.android.device.bean.FindDeviceBean;
import com.tuya.smart.home.sdk.api.config.IConnectListener;

public class DeviceBindLoop {
    public DeviceBindLoop(Context context1, IConnectListener iConnectListener2) { }
    public DeviceBindLoop() { }
    public void onDestroy() { }
    public void startActive(FindDeviceBean findDeviceBean1, String s2) { }
    public void stopLoop() { }
}
