/*
 * Request body carrying only a device id, for fetching that device's details.
 */
package com.dortevex.core.netscene.request;

/**
 * 根据deviceId获取详情
 */
public class DeviceIdRequestBody {

    // 不为空
    public String device_id = null;

    public DeviceIdRequestBody(String deviceId) {
        this.device_id = deviceId;
    }
}
