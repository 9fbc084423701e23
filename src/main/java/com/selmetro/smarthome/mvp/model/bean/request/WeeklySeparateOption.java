/*
 * Start hour, start minute and weekday of a timer. The weekday is a boxed Integer that
 * TimerOption.compareTo needs non-null.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class WeeklySeparateOption {

	public int start_hour;
	public int start_minute;
	public Integer weekday;

	@Override
	public String toString() {
		return "WeeklySeparateOption{" +
				"start_hour=" + start_hour +
				", start_minute=" + start_minute +
				", weekday=" + weekday +
				'}';
	}
}
