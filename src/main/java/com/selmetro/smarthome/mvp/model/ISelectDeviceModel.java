/*
 * Contract for fetching products that match a keyword, with results delivered to the given
 * listener.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface ISelectDeviceModel {
	void getAllProducts(int requestCode, String keyword, OnResponseListener listener, int deviceGenie);
}
