// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.api.response;

import java.util.ArrayList;

public class ConfigDevResp {
    public ArrayList<ConfigErrorRespBean> getErrorDevices() { return null; }
    public ArrayList<GwDevResp> getSuccessDevices() { return null; }
}
