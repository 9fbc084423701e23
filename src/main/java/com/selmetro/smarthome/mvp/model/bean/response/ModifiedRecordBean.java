/*
 * One timer change log entry: a display message, the update time and user, and the timer option
 * before and after the change.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;

public class ModifiedRecordBean {

	public String  display_message;
	public long update_time;
	public String update_user_id;
	public String update_user_name;
	public TimerOption prev_timer_option;
	public TimerOption updated_timer_option;
}
