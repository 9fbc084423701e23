// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.builder;

public class ActivatorBuilder {
    public ActivatorBuilder() { }
    public ActivatorBuilder setContext(Object o1) { return null; }
}
