// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import android.content.Context;
import com.tuya.smart.home.sdk.api.config.IConfig;

public class BaseConfigManager {
    public BaseConfigManager(Context context1) { }
    public BaseConfigManager() { }
    public IConfig createConfig() { return null; }
}
