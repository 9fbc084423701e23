/*
 * Timer entry that is used in both requests and responses, with schedule_type defaulting to
 * "weekly_separate" and extra display fields beside the API fields. Entries order by weekday, and
 * toString renders every field.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

import androidx.annotation.NonNull;

public class TimerOption implements Comparable<TimerOption> {

	public boolean enabled;
	public String schedule_type = "weekly_separate";
	public String timer_id;
	public WeeklySeparateOption weekly_separate_option;
	public String update_message;
    public long update_time;

	public String timeString;
	public int weekDay;
	public String loop;
	public boolean isExpandable;
	/**
	 * Starts at -1 until a caller assigns a position.
	 */
	public int position = -1;

	@Override
	public int compareTo(@NonNull TimerOption another) {
		return this.weekly_separate_option.weekday.compareTo(another.weekly_separate_option.weekday);
	}

	@Override
	public String toString() {
		return "TimerOption{" +
				"enabled=" + enabled +
				", schedule_type='" + schedule_type + '\'' +
				", timer_id='" + timer_id + '\'' +
				", weekly_separate_option=" + weekly_separate_option +
				", update_message='" + update_message + '\'' +
				", update_time=" + update_time +
				", timeString='" + timeString + '\'' +
				", weekDay=" + weekDay +
				", loop='" + loop + '\'' +
				", isExpandable=" + isExpandable +
				", position=" + position +
				'}';
	}
}
