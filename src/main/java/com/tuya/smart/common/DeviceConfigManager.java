/*
 * Binds the device configuration manager to DeviceConfig, so each createConfig call returns a new
 * configuration bound to this manager.
 */
package com.tuya.smart.common;

import android.content.Context;

import com.tuya.smart.home.sdk.api.config.IConfig;

public class DeviceConfigManager extends BaseConfigManager {
    public DeviceConfigManager(Context context) {
        super(context);
    }

    @Override
    public IConfig createConfig() {
        return new DeviceConfig(this);
    }

}
