/*
 * Request body naming a device and the receiver whose share of it is removed; both fields are
 * stored exactly as passed.
 */
package com.dortevex.core.netscene.request;

public class RemoveShareRequestBody {
    public String device_id;
    public String receiver;

    {
        device_id = null;
    }

    {
        receiver = null;
    }

    public RemoveShareRequestBody(String deviceId, String receiver) {
        this.device_id = deviceId;
        this.receiver = receiver;
    }
}
