// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.api;

public interface IRequestCallback {
    void onFailure(String s1, String s2);
    void onSuccess(Object o1);
}
