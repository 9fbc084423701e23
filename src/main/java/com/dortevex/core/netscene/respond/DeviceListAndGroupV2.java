package com.dortevex.core.netscene.respond;

public class DeviceListAndGroupV2 extends BaseRespond {
}
