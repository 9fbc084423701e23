// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.sdk.api.IResultCallback;

public class PushBusiness {
    public PushBusiness() { }
    public void onDestroy() { }
    public void registerDevice(String s1, String s2, IResultCallback iResultCallback3) { }
}
