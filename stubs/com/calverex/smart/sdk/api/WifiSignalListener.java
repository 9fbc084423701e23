// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.api;

public interface WifiSignalListener {
    void onError(String s1, String s2);
    void onSignalValueFind(String s1);
}
