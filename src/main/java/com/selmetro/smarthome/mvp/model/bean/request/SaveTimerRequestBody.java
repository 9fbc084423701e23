/*
 * Payload that pairs a device id with the TimerOption entries to save.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

import java.util.List;

public class SaveTimerRequestBody {
	public String device_id;
	public List<TimerOption> timer_options;
}
