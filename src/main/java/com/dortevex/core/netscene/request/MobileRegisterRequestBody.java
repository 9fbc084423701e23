/*
 * Request body for registering an account by mobile number. Client id and secret start at fixed
 * values. The caller sets the remaining fields directly before sending, from mobile, name and
 * password through to region, unit and country codes.
 */
package com.dortevex.core.netscene.request;

/**
 * 手机账号注册调用
 */
public class MobileRegisterRequestBody {
    public String client_id = "YOUR_CLIENT_ID";              //客户端标识符  不能为空
    public String client_secret = "YOUR_CLIENT_SECRET";        //不能为空
    public String email;
    public String mobile;               // 不能为空
    public String name;                 //不能为空
    public String password;             //不能为空
    public String country;
    public String region;
    /**
     * A primitive, so it is sent as false when the caller never sets it.
     */
    public boolean un_subscribe_flag;   //   是
    public String unit_heigth;
    public String verify_code;              //不能为空
    public String tuya_country_code;


    /**
     * Lists all twelve fields in declaration order.
     */
    @Override
    public String toString() {
        return "MobileRegisterRequestBody{" +
                "client_id='" + client_id + '\'' +
                ", client_secret='" + client_secret + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", password='" + password + '\'' +
                ", country='" + country + '\'' +
                ", region='" + region + '\'' +
                ", un_subscribe_flag=" + un_subscribe_flag +
                ", unit_heigth='" + unit_heigth + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", tuya_country_code='" + tuya_country_code + '\'' +
                '}';
    }


}
