package com.selmetro.smarthome.mvp.model.eufygenie;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * A contract for starting an upgrade of one device component, with the result reported to an
 * OnResponseListener.
 */
public interface IMainModel {
	void upgrade(String deviceId, String component, int id, OnResponseListener listener);
}
