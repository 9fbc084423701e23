package com.dortevex.core2.netscene.request;

/**
 * 设置自动升级
 */
public class GenieUpgradeSettingRequest {

    //不为空
    public String device_id;

    /**
     * Primitive fields are always sent, so an unset time goes out as 0.
     */
    public boolean enable_auto;

    //不为空
    public int start_hour;
    //不为空
    public int start_minute;
    //不为空
    public int end_hour;
    //不为空
    public int end_minute;
}
