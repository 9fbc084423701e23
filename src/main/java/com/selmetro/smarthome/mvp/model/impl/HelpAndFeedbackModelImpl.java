/*
 * Requests a fixed product-list URL through BaseModel.request, with no body.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IHelpAndFeedbackModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class HelpAndFeedbackModelImpl extends BaseModel implements IHelpAndFeedbackModel {

    @Override
    public void getUserProducts(int requestId, OnResponseListener onResponseListener) {
        // An empty string, not null, stands for the missing body. Method code 0 appears only here
        // among the fixed codes in these models.
        request(requestId, ConstantsUtil.URL_GET_USER_PRODUCTS, "",
                onResponseListener, 0);
    }
}
