// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;
import com.tuya.smart.home.interior.configwifi.ApConfig;
import com.tuya.smart.home.interior.configwifi.ApConfigUDP;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;

/**
 * Holds no settings in this stub: every setter ignores its argument and returns null, so chained
 * calls throw, unlike the SDK builder, which returns itself.
 */
public class APConfigBuilder {
    public APConfigBuilder() { }
    public ApConfig build() { return null; }
    public ApConfigUDP buildUDP() { return null; }
    public IApConnectListener getApConnectListener() { return null; }
    public Context getContext() { return null; }
    public long getTimeOut() { return 0L; }
    public String getToken() { return null; }
    public APConfigBuilder setApConnectListener(Object o1) { return null; }
    public APConfigBuilder setContext(Object o1) { return null; }
    public APConfigBuilder setTargetSSID(CharSequence charSequence1) { return null; }
    public APConfigBuilder setTargetSSIDPasswd(Object o1) { return null; }
    public APConfigBuilder setTimeOut(Object o1) { return null; }
    public APConfigBuilder setToken(Object o1) { return null; }
}
