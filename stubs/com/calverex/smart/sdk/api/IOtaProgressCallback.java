// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.smart.sdk.api;

import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean;

public interface IOtaProgressCallback {
    void onFailure(String code, String msg);
    void onSuccess(ThingDevUpgradeStatusBean bean);
}
