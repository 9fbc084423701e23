/*
 * Body requesting a verification code for a mobile number.
 */
package com.dortevex.core2.netscene.request;

public class VerificationCodeRequestBody {
    public String id;
    public String mobile;
    /**
     * Defaults to "security"; toString leaves it out.
     */
    public String mode = "security";

    /**
     * Values for id, one for each flow that requests a code.
     */
    public static final String VERIFICATION_CODE_ID_LOGIN = "login";
    public static final String VERIFICATION_CODE_ID_FORGET_PASSWORD = "forget_password";

    @Override
    public String toString() {
        return "VerificationCodeRequestBody{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
