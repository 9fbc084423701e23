/*
 * Contract for saving a time zone request body, with the outcome delivered to the passed listener
 * along with the request code.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.TimeZoneRequestBody;

public interface ISelectTimeZoneModel {
	void saveTimeZone(int requestCode, TimeZoneRequestBody body, OnResponseListener listener);
}
