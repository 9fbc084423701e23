// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface IGroupListener {
    void onDpUpdate(long n1, String s2);
    void onGroupInfoUpdate(long n1);
    void onGroupRemoved(long n1);
}
