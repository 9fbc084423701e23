// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper;

public interface IThingDelHistoryCallback {
    void onError(String s1, String s2);
    void onSuccess();
}
