/*
 * Network callback for an advert-close request that writes a log line at start, failure and
 * success under one tag and has no other effect.
 */
package com.dortevex.renvevik.advert;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;

final class CloseAdvertCallback implements NetCallback<BaseRespond> {

    @Override
    public void onStart() {
        LogUtil.debug("EufyAdvertHelper", "closeAdvertisement onCallbackStart");
    }

    @Override
    public void onFail(int errorCode, String message) {
        LogUtil.error("EufyAdvertHelper", "closeAdvertisement onCallbackFail");
    }

    @Override
    public void onSuccess(BaseRespond respond) {
        LogUtil.debug("EufyAdvertHelper", "closeAdvertisement onCallbackSuccess");
    }
}
