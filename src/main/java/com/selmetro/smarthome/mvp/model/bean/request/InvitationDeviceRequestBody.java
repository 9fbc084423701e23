/*
 * Payload that pairs a device id with an owner for an invitation.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

public class InvitationDeviceRequestBody {

    public String device_id;
    public String owner;
}
