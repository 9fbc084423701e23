/*
 * Feedback payload whose constructor fills the phone model, OS version and brand from
 * SystemVersionUtil, so callers set only device_id and message. The brand goes into
 * user_phone_type.
 */
package com.selmetro.smarthome.mvp.model.bean.request;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class FeedbackRequestBody {
    public String device_id;
    public String message;
    public String user_phone_type;
    public String user_phone_model;
    public String user_phone_os;

    public FeedbackRequestBody() {
        this.user_phone_model = SystemVersionUtil.getSystemModel();
        this.user_phone_os = SystemVersionUtil.getSystemVersion();
        this.user_phone_type = SystemVersionUtil.getDeviceBrand();
    }
}
