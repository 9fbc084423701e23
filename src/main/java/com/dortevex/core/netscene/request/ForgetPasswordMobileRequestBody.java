/*
 * Request body for resetting a password by mobile number, carrying the number and the verification
 * code.
 */
package com.dortevex.core.netscene.request;

/**
 * 忘记密码-手机号
 */
public class ForgetPasswordMobileRequestBody {

    public String mobile;
    public String verify_code;

    @Override
    public String toString() {
        return "ForgetPasswordMobileRequestBody{" +
                "mobile='" + mobile + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
