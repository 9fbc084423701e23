/*
 * Body for the phone-number password reset: the mobile number and a verification code.
 */
package com.dortevex.core2.netscene.request;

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
