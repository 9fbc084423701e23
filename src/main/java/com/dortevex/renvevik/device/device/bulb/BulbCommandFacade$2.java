/*
 * Command callback that keeps the light mode it was sent with and only writes it to the debug log
 * when the command completes, whether it succeeded or failed; nothing is forwarded to any other
 * callback.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.deviceinteraction.ICmdCallback;

class BulbCommandFacade$2 implements ICmdCallback {
    LightMode lightMode;

    @Override
    public void onError(String errorCode, String errorMsg) {
        LogUtil.debug(this, "switchMode() onSuccess() lightMode = " + this.lightMode);
    }

    @Override
    public void onSuccess() {
        LogUtil.debug(this, "switchMode() onSuccess() lightMode = " + this.lightMode);
    }
}
