package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GenieAmazonAuthTokenResponse extends BaseRespond {
    public String access_token;
    public String device_id;
    public int expires_in;
    public String refresh_token;
    public String token_type;

    /**
     * Starts res_code at 1, so an unassigned code reads 1 rather than 0.
     */
    public GenieAmazonAuthTokenResponse() {
        res_code = 1;
    }
}
