/*
 * Deletes one device's records with a single request, building the URL from a template and the
 * device id.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IModifiedRecordModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class ModifiedRecordModelImpl extends BaseModel implements IModifiedRecordModel {

    @Override
    public void deleteAllRecords(int requestId, String deviceId, OnResponseListener onResponseListener) {
        // String.format puts deviceId into the URL template. If the template uses %s, a null
        // deviceId is rendered as the text "null" rather than failing.
        request(requestId, String.format(ConstantsUtil.URL_DELETE_TIMER_MODIFIED_RECORDS, deviceId),
                "", onResponseListener, 3);
    }
}
