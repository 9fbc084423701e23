/*
 * Request body for an invitation, naming a device id and an owner, both set through the
 * constructor.
 */
package com.dortevex.core.netscene.request;

/**
 * 邀请
 */
public class InvitationRequestBody {

    //不为空
    public String device_id = null;
    //不为空
    public String owner = null;

    public InvitationRequestBody(String deviceId, String owner) {
        this.device_id = deviceId;
        this.owner = owner;
    }
}
