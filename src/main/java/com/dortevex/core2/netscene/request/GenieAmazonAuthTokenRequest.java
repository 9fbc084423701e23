package com.dortevex.core2.netscene.request;

public class GenieAmazonAuthTokenRequest {

    /**
     * Prefilled, so callers set only the other four fields.
     */
    public String grant_type = "authorization_code"; //是(String)固定authorization_code
    public String code;   //是(String)换取令牌的一次性授权代码
    public String client_id; //是(String)客户端标识符
    public String client_secret;  //是(String)客户端密码
    public String redirect_uri; //是(String)亚马逊中开发人员注册的URL
}
