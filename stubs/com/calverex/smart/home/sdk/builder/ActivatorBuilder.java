// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.builder;

import android.content.Context;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

public class ActivatorBuilder {
    public ActivatorBuilder() { }
    public ActivatorBuilder setActivatorModel(ActivatorModelEnum activatorModelEnum1) { return this; }
    public ActivatorBuilder setContext(Context context1) { return this; }
    public ActivatorBuilder setPassword(String s1) { return this; }
    public ActivatorBuilder setSsid(String s1) { return this; }
    public ActivatorBuilder setTimeOut(long n1) { return this; }
    public ActivatorBuilder setToken(String token) { return this; }
    public ActivatorBuilder setListener(com.calverex.smart.sdk.api.IThingSmartActivatorListener listener) { return this; }
}
