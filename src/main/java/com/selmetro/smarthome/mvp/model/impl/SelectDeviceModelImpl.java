/*
 * Fetches products from a URL and method code that the caller supplies, sending no body.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.ISelectDeviceModel;

public class SelectDeviceModelImpl extends BaseModel implements ISelectDeviceModel {

    @Override
    public void getAllProducts(int requestId, String url,
                               OnResponseListener onResponseListener,
                               int method) {
        // The body is always empty, so this model suits only requests that carry no payload.
        request(requestId, url, "",
                onResponseListener, method);
    }
}
