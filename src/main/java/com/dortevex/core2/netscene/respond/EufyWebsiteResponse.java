package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class EufyWebsiteResponse extends BaseRespond{
    public String url;

    /**
     * Prints the url together with the inherited message and res_code.
     */
    @Override
    public String toString() {
        return "EufyWebsiteResponse{" +
                "url='" + url + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
