package com.dortevex.core2.netscene.bean;

import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.core.netscene.pushlog.PushLogConstant;

public class Endpoint {
    /**
     * The value is built once per instance by joining five PushLogConstant values in this order.
     * Changing the order changes the resulting string.
     */
    public String endpoint = PushLogConstant.pushTypeOne + PushLogConstant.pushTypeTwo + PushLogConstant.systemVersion +
            PushLogConstant.appVersion + PushLogConstant.pushLogVersion;
    public String details;

    /**
     * 用户相关
     */
    public String userId;
    public String category;
    public String action;
    public String label;
    /**
     * The phone model is read once, when the instance is created.
     */
    public String phoneModel = SystemVersionUtil.getModel();

    public String code;

    public String error;

    public String deviceid;

    public String productCode;

    public long homeid;

    /**
     * Only the four identity fields are set here. details, code, error, deviceid and productCode
     * stay null and homeid stays 0 until assigned.
     */
    public Endpoint(String userId, String category, String action, String label) {
        this.userId = userId;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Endpoint{" +
                "endpoint='" + endpoint + '\'' +
                ", details='" + details + '\'' +
                ", userId='" + userId + '\'' +
                ", category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", code='" + code + '\'' +
                ", error='" + error + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", productCode='" + productCode + '\'' +
                ", homeid=" + homeid +
                '}';
    }
}
