/*
 * Body naming a shared device and the receiver whose share is to be removed.
 */
package com.dortevex.core2.netscene.request;

public class RemoveShareRequestBody {

    public String device_id = null;
    public String receiver = null;

    public RemoveShareRequestBody(String deviceId, String receiver) {
        this.device_id = deviceId;
        this.receiver = receiver;
    }
}
