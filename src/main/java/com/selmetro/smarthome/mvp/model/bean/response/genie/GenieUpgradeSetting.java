/*
 * Holds an auto-upgrade switch, a start and end hour and minute, and a device id, with no range
 * checks.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieUpgradeSetting {
	public boolean enable_auto;
	public int end_hour;
	public int end_minute;
	public int start_hour;
	public int start_minute;
	public String device_id;
}
