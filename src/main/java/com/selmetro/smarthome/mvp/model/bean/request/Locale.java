/*
 * Holds one time zone string, shared by the time zone request and response beans.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class Locale {
    public String timezone;

}
