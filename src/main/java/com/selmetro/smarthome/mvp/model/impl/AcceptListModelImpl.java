/*
 * Sends two share requests through the inherited BaseModel.request, each to a fixed URL constant.
 * The caller's requestId and listener pass straight through, so the caller can match the response
 * to its call.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IAcceptListModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class AcceptListModelImpl extends BaseModel implements IAcceptListModel {
    @Override
    public void activeAcceptShare(int requestId,
                                  String jsonRequestBody,
                                  OnResponseListener onResponseListener) {
        // The caller builds the JSON body; it is sent unchanged with method code 1.
        request(requestId, ConstantsUtil.URL_ACTIVE_ACCEPT_INVITATION,
                jsonRequestBody, onResponseListener, 1);
    }

    @Override
    public void passiveRemoveShare(int requestId, String jsonRequestBody, OnResponseListener onResponseListener) {
        // This takes the same path as above but uses method code 3, the code every removal in
        // these models uses.
        request(requestId, ConstantsUtil.URL_REMOVE_SHARE_RECEIVER,
                jsonRequestBody, onResponseListener, 3);
    }
}
