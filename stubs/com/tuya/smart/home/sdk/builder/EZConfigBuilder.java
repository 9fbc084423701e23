// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.builder;

import com.tuya.smart.home.interior.configwifi.TuyaSmartEasyConnect;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;

public class EZConfigBuilder {
    public IConfig build() { return null; }
    public IConnectListener getConnectListener() { return null; }
    public String getPasswd() { return null; }
    public String getSsid() { return null; }
    public long getTimeOut() { return 0L; }
    public String getToken() { return null; }
    public EZConfigBuilder setConnectListener(TuyaSmartEasyConnect tuyaSmartEasyConnect1) { return null; }
}
