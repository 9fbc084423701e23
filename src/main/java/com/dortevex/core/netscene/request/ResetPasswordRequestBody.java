/*
 * Request body for a password reset that pairs the new password with a token; toString prints both
 * quoted.
 */
package com.dortevex.core.netscene.request;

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
