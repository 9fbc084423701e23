/*
 * Contract for saving a device's weekly timer settings: it sends a SaveTimerRequestBody and
 * reports back through the listener.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.SaveTimerRequestBody;

public interface IWeeklyScheduleModel {
	void saveTimerSetting(int requestCode, SaveTimerRequestBody requestBody, OnResponseListener listener);
}
