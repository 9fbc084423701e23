// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.sdk.core;

public class PluginManager {
    public static <X> X service(Class<X> o1) { return null; }
}
