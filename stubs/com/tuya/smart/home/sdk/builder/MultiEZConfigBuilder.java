// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.builder;

import com.tuya.smart.home.interior.configwifi.TuyaMultiEasyConnect;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;

public class MultiEZConfigBuilder {
    public IConfig build() { return null; }
    public IConnectListener getConnectListener() { return null; }
    public long getTimeOut() { return 0L; }
    public MultiEZConfigBuilder setConnectListener(TuyaMultiEasyConnect tuyaMultiEasyConnect1) { return null; }
}
