// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk.callback;

public interface IThingResultCallback<T> {
    void onError(String s1, String s2);
    void onSuccess(T o1);
}
