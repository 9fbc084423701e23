/*
 * View model for the Amazon sign-in flow that holds no state of its own: each public method passes
 * its request and callback unchanged to the GenieModel returned by createModel. Results come back
 * only through the caller's NetCallback. The three calls do not depend on each other here, so any
 * ordering between them is up to the caller. onCreate does nothing.
 */
package com.dortevex.renvevik.genie.vmodel;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.genie.model.GenieModel;

public class GenieSignWithAmazonViewModel extends BaseViewModel<GenieModel, BaseViewAction> {

    @Override
    protected GenieModel createModel() {
        return new GenieModel();
    }

    @Override
    public void onCreate() {

    }

    public void requestAuthToken(GenieAmazonAuthTokenRequest authTokenRequest,
                              NetCallback<GenieAmazonAuthTokenResponse> netCallback){
        model.requestAmazonAuthToken(authTokenRequest, netCallback);
    }

    /**
     * Passes only the product id; the product details reach the caller as a
     * GenieGetAvsProductResponse in the callback.
     */
    public void fetchAvsProduct(String productId,
                                NetCallback<GenieGetAvsProductResponse> netCallback){
        model.getAvsProduct(productId, netCallback);
    }

    public void sendAlexaToken(GenieSendAlexaTokenRequest tokenRequest,
                               NetCallback<BaseRespond> netCallback){
        model.sendAlexaToken(tokenRequest, netCallback);
    }
}
