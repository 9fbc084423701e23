// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.builder;

import android.content.Context;

public class ActivatorBuilder {
    public ActivatorBuilder() { }
    public ActivatorBuilder setContext(Context context1) { return null; }
    public ActivatorBuilder setPassword(String s1) { return null; }
    public ActivatorBuilder setSsid(String s1) { return null; }
}
