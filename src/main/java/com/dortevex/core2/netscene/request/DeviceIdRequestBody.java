/*
 * Body holding a single device id for a device-scoped request.
 */
package com.dortevex.core2.netscene.request;

public class DeviceIdRequestBody {

    public String device_id = null;

    public DeviceIdRequestBody(String deviceId) {
        this.device_id = deviceId;
    }
}
