package com.dortevex.core.netscene.respond;

public class GenieCheckWifiSetupResponseBean extends BaseRespond {
}
