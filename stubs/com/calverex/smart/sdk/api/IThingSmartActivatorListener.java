// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingSmartActivatorListener {
    void onActiveSuccess(DeviceBean deviceBean1);
    void onError(String s1, String s2);
    void onStep(String s1, Object o2);
}
