// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.home.sdk.api.config.IConfig;

public class DeviceConfig implements IConfig {
    public DeviceConfig(DeviceConfigManager deviceConfigManager1) { }
    public DeviceConfig() { }
    public void cancel() { }
    public void onDestroy() { }
    public void start() { }
}
