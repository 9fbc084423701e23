/*
 * Body that shares a device with a receiver email and carries an extension string through
 * unchanged.
 */
package com.dortevex.core2.netscene.request;

public class ShareMineDeviceRequestBody {
    public String device_id = null;
    public String receiver_email = null;
    public String extension = null;

    public ShareMineDeviceRequestBody(String deviceId, String receiverEmail, String extension) {
        this.device_id = deviceId;
        this.receiver_email = receiverEmail;
        this.extension = extension;
    }
}
