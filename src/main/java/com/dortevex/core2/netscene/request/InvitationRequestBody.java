/*
 * Body naming a device and its owner for an invitation request.
 */
package com.dortevex.core2.netscene.request;

public class InvitationRequestBody {

    public String device_id = null;
    public String owner = null;

    public InvitationRequestBody(String deviceId, String owner) {
        this.device_id = deviceId;
        this.owner = owner;
    }
}
