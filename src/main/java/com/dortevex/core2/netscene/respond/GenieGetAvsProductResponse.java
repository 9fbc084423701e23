package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Flat field holder; every string stays null until it is assigned.
 */
public class GenieGetAvsProductResponse extends BaseRespond {
    public String amazon_id;
    public String client_id;
    public String client_secret;
    public String genie_uuid;
    public String product_id;
    public String redirect_uri;
    public String response_type;
    public String scope;
    public String state;
}
