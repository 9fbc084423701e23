// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import android.content.Context;
import com.tuya.sdk.config.model.IConfigResultListener;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;

public class ActivatorConfigBuilder {
    public ActivatorConfigBuilder() { }
    public HotspotMonitor createHotspotMonitor() { return null; }
    public WifiConnectTask createWifiConnectTask() { return null; }
    public Context getContext() { return null; }
    public IApConnectListener getListener() { return null; }
    public String getSsid() { return null; }
    public long getTimeOut() { return 0L; }
    /**
     * Every setter returns null rather than the builder, unlike the SDK builder, which returns
     * itself for chaining.
     */
    public ActivatorConfigBuilder setConfigResultListener(IConfigResultListener iConfigResultListener1) { return null; }
    public ActivatorConfigBuilder setContext(Object o1) { return null; }
    public ActivatorConfigBuilder setListener(Object o1) { return null; }
    public ActivatorConfigBuilder setPassword(Object o1) { return null; }
    public ActivatorConfigBuilder setSsid(CharSequence charSequence1) { return null; }
    public ActivatorConfigBuilder setTimeOut(Object o1) { return null; }
    public ActivatorConfigBuilder setToken(Object o1) { return null; }
}
