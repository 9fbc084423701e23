package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class ForgetPasswordByMobileRespond extends BaseRespond {
    public String token;

    /**
     * Prints the token in full, together with the inherited message and res_code.
     */
    @Override
    public String toString() {
        return "ForgetPasswordByMobileRespond{" +
                "token='" + token + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
