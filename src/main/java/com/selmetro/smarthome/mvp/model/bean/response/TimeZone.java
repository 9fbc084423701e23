/*
 * Time zone setting in a response, holding a user id and a Locale like TimeZoneRequestBody.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import com.selmetro.smarthome.mvp.model.bean.request.Locale;

public class TimeZone {
	public String user_id;
	public Locale locale;

}
