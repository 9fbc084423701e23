package com.dortevex.core2.netscene.request;

import java.util.List;

/**
 * 反馈提交bean
 */
public class FeedbackSubmitBody {

    /**
     * No constructor. images may stay null, while email, device_id, type and message are required.
     */
    public String user_phone_os;//用户手机系统版本
    public String email;//用户email 是
    public String device_id;//是有设备
    public String user_phone_model;//是 手机芯片
    public String product_code;// 非必填 产品型号
    public String type;// 是 问题类型
    public String message;//是问题描述
    public List<String> images;//非必填字段 图片和视频地址的数组
    public String user_phone_type;//  用户手机类型

}
