package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GetMessagesHomeResponse extends BaseRespond {
}
