/*
 * Payload that pairs a device id with a receiver for a device request.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class RequestDeviceRequestBody {

    public String device_id;
    public String receiver;
}
