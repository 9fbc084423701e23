/*
 * Request body registering a device's push token with the server. It also sends client type 2 for
 * Android and phone details that the constructor reads from SystemVersionUtil. BAIDU_TYPE and
 * FCM_TYPE are the push_type values defined here.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

/**
 * 上传推送标识
 */

public class PushTokenRequestBody {
    public static final String BAIDU_TYPE = "Baidu";
    public static final String FCM_TYPE = "FCM";
    public int client_type = 2;// 是 客户端类型 2为android
    public String os_version = null;//是用户手机系统
    public String user_phone_model = null;//是用户手机芯片信息
    public String user_phone_type = null;//是用户手机类型
    public String push_token = null;//是推送标识码
    public String push_type = null;//是推送类型

    public PushTokenRequestBody(String push_token, String push_type) {
        this.client_type = 2;
        // Phone details are read each time a body is constructed.
        this.os_version =  SystemVersionUtil.getReleaseVersion();//用户手机系统
        this.user_phone_model = SystemVersionUtil.getModel();//用户手机芯片信息
        this.user_phone_type = SystemVersionUtil.getBrand();//用户手机类型
        this.push_token = push_token;
        this.push_type = push_type;
    }
}
