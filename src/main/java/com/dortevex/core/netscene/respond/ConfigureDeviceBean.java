package com.dortevex.core.netscene.respond;

public class ConfigureDeviceBean extends BaseRespond {
}
