/*
 * Timer settings response: the device time zone, the display time text, and TimerOption entries
 * reused from the request side.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;

import java.util.List;

public class GetTimerSettingsBean {

	public String device_timezone;
	public String device_time_display;
	public List<TimerOption> timer_options;
}
