/*
 * Response holding a token next to the inherited message and res_code; toString prints all three
 * values.
 */
package com.dortevex.core.netscene.respond;

public class ForgetPasswordByMobileRespond extends BaseRespond {
    public String token;

    @Override
    public String toString() {
        return "ForgetPasswordByMobileRespond{" +
                "token='" + token + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
