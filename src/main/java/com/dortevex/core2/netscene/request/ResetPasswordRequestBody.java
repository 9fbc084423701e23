/*
 * Body holding a new password and a token, both set directly on the public fields.
 */
package com.dortevex.core2.netscene.request;

public class ResetPasswordRequestBody {
    public String password;
    public String token;

    @Override
    public String toString() {
        return "ResetPasswordRequestBody{" +
                "password='" + password + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
