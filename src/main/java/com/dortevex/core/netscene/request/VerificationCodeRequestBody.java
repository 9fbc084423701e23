/*
 * Request body asking for a verification code for a mobile number. The id field names what the
 * code is for.
 */
package com.dortevex.core.netscene.request;

public class VerificationCodeRequestBody {
    /**
     * The two constants are the id values this class defines, one for login and one for password
     * recovery.
     */
    public static final String VERIFICATION_CODE_ID_LOGIN = "login";
    public static final String VERIFICATION_CODE_ID_FORGET_PASSWORD = "forget_password";

    public String id;
    public String mobile;

    @Override
    public String toString() {
        return "VerificationCodeRequestBody{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
