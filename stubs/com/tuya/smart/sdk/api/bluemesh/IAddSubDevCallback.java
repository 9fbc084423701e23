// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api.bluemesh;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface IAddSubDevCallback {
    void onError(String s1, String s2);
    void onSuccess(DeviceBean deviceBean1);
}
