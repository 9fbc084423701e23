/*
 * Push payload with upper-case field names for product, event, user, device and exception type,
 * and a long timestamp.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class PushNotificationBean {
    public String PRODUCT_CODE;
    public String EVENT_TYPE;
    public String USER_ID;
    public String DEVICE_ID;
    public String EXCEPTION_TYPE;
    public long TIME_STAMP;

}
