/*
 * Sends two share requests through BaseModel.request: agreeing to a share request, and removing a
 * share as its owner. Both take a JSON body that the caller has already built and pass it through
 * untouched.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IShareModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class ShareModelImpl extends BaseModel implements IShareModel {
    @Override
    public void passiveAgreeShare(int requestId,
                                  String jsonRequestBody,
                                  OnResponseListener onResponseListener) {
        // Sent with method code 1, the same code the accept and save requests use.
        request(requestId, ConstantsUtil.URL_PASSIVE_AGREE_SHARE_REQUEST,
                jsonRequestBody, onResponseListener, 1);
    }

    @Override
    public void activeRemoveShare(int requestId,
                                  String jsonRequestBody,
                                  OnResponseListener onResponseListener) {
        // This uses a different URL from the receiver-side removal in AcceptListModelImpl, though
        // both use method code 3.
        request(requestId, ConstantsUtil.URL_REMOVE_SHARE_OWNER,
                jsonRequestBody, onResponseListener, 3);
    }
}
