package com.dortevex.core.netscene.respond;

public class ChangeDeviceSettingsResponse extends BaseRespond {
}
