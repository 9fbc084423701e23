package com.dortevex.core2.netscene.request;

public class GenieSendAlexaTokenRequest {

    public String access_token;     // 是(String)Amazon用户帐户和Alexa Skill之间的授权
    public String device_id;        // 是(String)用户设备ID
    public String refresh_token;    // 是(String)使用  Access Token
    /**
     * Boxed, so it can be null, unlike a primitive int.
     */
    public Integer expires_in;        // 是(Integer)令牌的时间长度 从当前Unix时间起的以“秒”为单位的时间

}
