/*
 * Sign-up body for phone registration; every field is public and is set directly by the caller.
 */
package com.dortevex.core2.netscene.request;

/**
 * 手机号码注册
 */

public class MobileRegisterRequestBody {
    /**
     * Only these two fields start with values; all the others stay null or false until the caller
     * fills them.
     */
    public String client_id = "YOUR_CLIENT_ID";
    public String client_secret = "YOUR_CLIENT_SECRET";

    public String email;
    public String mobile;
    public String name;
    public String password;
    public String country;
    public String region;
    /**
     * Stays false unless the caller sets it.
     */
    public boolean un_subscribe_flag;
    public String unit_heigth;
    public String verify_code;
    public String tuya_country_code;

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
