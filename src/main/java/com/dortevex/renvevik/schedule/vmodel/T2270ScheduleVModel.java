/*
 * Parses cloud schedule JSON into schedule models for a product with no map check and shows them
 * through the paged list callback. Only the first "bulb_timer" category is used. The shared
 * mTimerOptions list is cleared and refilled on each call, and progress is hidden on every path.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.ArrayList;

public class T2270ScheduleVModel extends NewScheduleVModel {
    public T2270ScheduleVModel(Activity activity, String deviceId) {
        super(activity, deviceId);
	}

    @Override
    public void handlerTuyaScheduleRespond(UpdateMsg updateMsg, Object scheduleData) {
        try {
            Gson gson = new Gson();
            TuyaScheduleRespond[] respondArray = gson.fromJson(scheduleData.toString(), TuyaScheduleRespond[].class);
            if (respondArray == null || respondArray.length == 0) {
                // An empty or null array shows an empty list and returns early, skipping the
                // modify log.
                viewAction.showTimerListPaged(new ArrayList<>(), false);
                viewAction.hideProgress();
                return;
            }

            TuyaScheduleRespond bulbTuyaRespond = null;
            for (TuyaScheduleRespond respond : respondArray) {
                if (TextUtils.equals("bulb_timer", respond.category.category)) {
                    bulbTuyaRespond = respond;
                    break;
                }
            }

            mTimerOptions.clear();
            if (bulbTuyaRespond != null) {
                for (TuyaScheduleGroup group : bulbTuyaRespond.groups) {
                    EditScheduleModel model = new EditScheduleModel(group);
                    // No map check applies here, so every schedule counts as effective.
                    model.isScheduleEffect = true;
                    mTimerOptions.add(model);
                    LogUtil.d(this, "requestTimerList() onSuccess() msg = " + model);
                }
            }

            viewAction.showTimerListPaged(mTimerOptions, false);
            initModifyLog2(updateMsg);
        } catch (Exception e) {
            LogUtil.w(this, "request() getScheduleList e = " + e);
            // Malformed JSON, a null response or a missing category object all end here with code
            // 206.
            viewAction.showError(206, "JOSN ERROR");
        }
        viewAction.hideProgress();
    }
}
