package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Reply carrying a user-center token. center_token has no initializer and stays null when absent.
 */
public class UserCenterTokenResponse extends BaseRespond{

    public CenterToken center_token;


    /**
     * expire_time is kept as the raw string and is not parsed here.
     */
    public class CenterToken {

        public String expire_time;
        public String token;

        @Override
        public String toString() {
            return "CenterToken{" +
                    "expire_time='" + expire_time + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CaringContentResponse{" +
                "center_token = " + center_token +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }

}
