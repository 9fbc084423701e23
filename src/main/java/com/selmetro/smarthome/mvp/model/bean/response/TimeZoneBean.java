/*
 * Wraps the TimeZone setting returned in a time zone response.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class TimeZoneBean {
    public TimeZone setting;
}
