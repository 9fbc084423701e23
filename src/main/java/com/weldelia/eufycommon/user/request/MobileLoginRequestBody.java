package com.weldelia.eufycommon.user.request;

/**
 * 手机验证码登录
 */
public class MobileLoginRequestBody {

    /**
     * Client fields come prefilled. The caller sets mobile and either password or verify_code.
     */
    public String client_id = "YOUR_CLIENT_ID";              //客户端标识符  不能为空
    public String client_secret = "YOUR_CLIENT_SECRET";        //不能为空
    public String mobile;               // 不能为空
    public String password;
    public String verify_code;



    @Override
    public String toString() {
        return "MobileLoginRequestBody{" +
                "client_id='" + client_id + '\'' +
                ", client_secret='" + client_secret + '\'' +
                ", mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
