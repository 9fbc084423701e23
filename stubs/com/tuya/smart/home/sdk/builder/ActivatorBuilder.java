// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

/**
 * Holds no settings in this stub: getters give null and every setter returns null, so a chain like
 * setSsid(...).setContext(...) throws, unlike the SDK builder, which returns a builder to chain
 * on.
 */
public class ActivatorBuilder {
    public ActivatorBuilder() { }
    public ActivatorModelEnum getActivatorModel() { return null; }
    public Object getContext() { return null; }
    public ITuyaSmartActivatorListener getListener() { return null; }
    public Object getPassword() { return null; }
    public CharSequence getSsid() { return null; }
    public Object getTimeOut() { return null; }
    public Object getToken() { return null; }
    public ActivatorSpecialBuilder setActivatorModel(ActivatorModelEnum activatorModelEnum1) { return null; }
    public ActivatorSpecialBuilder setContext(Context context1) { return null; }
    public ActivatorSpecialBuilder setListener(ITuyaSmartActivatorListener iTuyaSmartActivatorListener1) { return null; }
    public ActivatorSpecialBuilder setPassword(String s1) { return null; }
    public ActivatorSpecialBuilder setSsid(String s1) { return null; }
    public ActivatorSpecialBuilder setTimeOut(long n1) { return null; }
    public ActivatorSpecialBuilder setToken(String s1) { return null; }
}
