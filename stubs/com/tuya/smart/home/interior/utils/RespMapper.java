// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.utils;

import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.sdk.bean.DeviceBean;

public class RespMapper {
    public static DeviceBean gwToDeviceBean(GwDevResp gwDevResp1) { return null; }
}
