package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class AlexaBindStateResponse extends BaseRespond {
    public boolean is_bind;
}
