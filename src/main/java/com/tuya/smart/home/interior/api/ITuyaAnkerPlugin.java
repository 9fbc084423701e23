/*
 * Plugin contract that creates OTA updater objects, either for a gateway, device and node or for a
 * single device, plus configuration objects.
 */
package com.tuya.smart.home.interior.api;

import com.tuya.smart.home.sdk.api.ITuyaConfig;
import com.tuya.smart.home.sdk.api.ITuyaNewOTA;

public interface ITuyaAnkerPlugin {
    ITuyaNewOTA newOTAInstance(String gwId, String devId, String nodeId);

    ITuyaNewOTA newOTAInstance(String devId);

    ITuyaConfig newConfigInstance();
}
