/*
 * Starts a component upgrade by sending a request to URL_DEVICE_FIRMWARE followed by the device
 * id, the component and "/update", through the inherited request call.
 */
package com.selmetro.smarthome.mvp.model.eufygenie.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.eufygenie.IMainModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class MainModelImpl extends BaseModel implements IMainModel {
	@Override
	public void upgrade(String deviceId, String component, int id, OnResponseListener listener) {
		String service = ConstantsUtil.URL_DEVICE_FIRMWARE + deviceId + "/" + component + "/update";
		// This is the same URL and the same arguments as GenieInfoModelImpl.upgrade, so both must
		// be changed together if the endpoint changes.
		request(id, service, "", listener, 0);

	}
}
