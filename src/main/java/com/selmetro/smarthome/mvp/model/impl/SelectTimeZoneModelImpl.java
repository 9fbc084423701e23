/*
 * Saves a time zone setting by serializing a TimeZoneRequestBody to JSON and sending it to a fixed
 * user-setting URL.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.ISelectTimeZoneModel;
import com.selmetro.smarthome.mvp.model.bean.request.TimeZoneRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;

public class SelectTimeZoneModelImpl extends BaseModel implements ISelectTimeZoneModel {
    @Override
    public void saveTimeZone(int requestId,
                             TimeZoneRequestBody body,
                             OnResponseListener onResponseListener) {
        // JsonUtil.toJson runs before request is called, so the JSON reflects body as it is at
        // call time. Changes made to body later do not reach this request. Method code 1 matches
        // the other saves.
        request(requestId, ConstantsUtil.URL_USER_SETTING, JsonUtil.toJson(body),
                onResponseListener, 1);
    }
}
