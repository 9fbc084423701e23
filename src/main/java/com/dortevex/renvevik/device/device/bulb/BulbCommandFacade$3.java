/*
 * Command callback holding the lum and colorTemp values it was sent with; on success or failure it
 * only logs those two values and forwards nothing.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;

class BulbCommandFacade$3 implements ICmdCallback {
    int lum;
    int colorTemp;

    @Override
    public void onError(String errorCode, String errorMsg) {
        LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + this.lum + ", colorTemp = " + this.colorTemp);
    }

    @Override
    public void onSuccess() {
        LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + this.lum + ", colorTemp = " + this.colorTemp);
    }
}
