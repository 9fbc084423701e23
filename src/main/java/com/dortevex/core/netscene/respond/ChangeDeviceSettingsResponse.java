package com.dortevex.core.netscene.respond;

public class ChangeDeviceSettingsResponse extends BaseRespond {
    /** The device as the cloud keeps it after the change (its alias name, id). */
    public DeviceDetail device;

    public DeviceDetail getDevice() {
        return device;
    }
}
