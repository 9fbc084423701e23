/*
 * Payload that pairs a user id with a Locale for saving a time zone.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class TimeZoneRequestBody {
    public String user_id;
    public Locale locale;

}
