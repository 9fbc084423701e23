/*
 * Wraps a single DeviceBean under the field name genie.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

import com.selmetro.smarthome.mvp.model.bean.response.DeviceBean;

public class GenieCheckWifiBean {
	public DeviceBean genie;
}
