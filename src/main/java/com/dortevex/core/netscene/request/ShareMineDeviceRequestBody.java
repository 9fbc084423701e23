/*
 * Request body that shares a device with another user by email, carrying an app code in the
 * extension field.
 */
package com.dortevex.core.netscene.request;

public class ShareMineDeviceRequestBody {
    public String device_id;
    public String receiver_email;
    public String extension;

    {
        device_id = null;
        receiver_email = null;
        extension = null;
    }

    public ShareMineDeviceRequestBody(String deviceId, String friendEmail, String appCode) {
        this.device_id = deviceId;
        this.receiver_email = friendEmail;
        this.extension = appCode;
    }
}
