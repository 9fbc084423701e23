/*
 * Push-token registration body that fills in the OS version, phone model and brand itself from
 * SystemVersionUtil when it is constructed.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class PushTokenRequestBody {

    /**
     * Candidate values for push_type; the constructor does not check pushType against them.
     */
    public static final String FCM_TYPE = "FCM";
    public static final String BAIDU_TYPE = "Baidu";

    public int client_type = 2;
    public String os_version = null;
    public String user_phone_model = null;
    public String user_phone_type = null;
    public String push_token = null;
    public String push_type = null;

    public PushTokenRequestBody(String pushToken, String pushType) {
        // Repeats the field initializer, so client_type is 2 on every instance.
        this.client_type = 2;
        this.os_version = SystemVersionUtil.getReleaseVersion();
        this.user_phone_model = SystemVersionUtil.getModel();
        this.user_phone_type = SystemVersionUtil.getBrand();

        this.push_token = pushToken;
        this.push_type = pushType;
    }
}
