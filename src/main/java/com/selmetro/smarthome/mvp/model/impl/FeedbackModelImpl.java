/*
 * Forwards a feedback request to BaseModel.request. Unlike the models with a fixed URL, this one
 * lets the caller choose the URL, body and method code.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IFeedbackModel;

public class FeedbackModelImpl extends BaseModel implements IFeedbackModel {

    @Override
    public void sendFeedback(int requestId,
                      String url,
                      String body,
                      OnResponseListener onResponseListener,
                      int method) {
        // Every argument passes through unchanged, so any checks on url or body belong to the
        // caller or BaseModel.
        request(requestId, url, body,
                onResponseListener, method);
    }
}
