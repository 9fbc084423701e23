/*
 * Saves timer settings as one batch by serializing a SaveTimerRequestBody to JSON and sending it
 * to a fixed URL.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IWeeklyScheduleModel;
import com.selmetro.smarthome.mvp.model.bean.request.SaveTimerRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;

public class WeeklyScheduleModelImpl extends BaseModel implements IWeeklyScheduleModel {
    @Override
    public  void saveTimerSetting(int requestId,
                                  SaveTimerRequestBody requestBody,
                                  OnResponseListener onResponseListener) {
        // Serialization happens at call time, so later edits to requestBody are not sent. Method
        // code 1 matches the other save requests.
        request(requestId, ConstantsUtil.URL_BATCH_SAVE_TIMER_SETTING,
                JsonUtil.toJson(requestBody),
                onResponseListener, 1);
    }
}
