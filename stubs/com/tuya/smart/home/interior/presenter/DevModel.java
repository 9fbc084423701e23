// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import android.content.Context;
import com.tuya.smart.sdk.api.IResultCallback;

public class DevModel {
    public DevModel(Context context1, String s2) { }
    public DevModel() { }
    public void removeDevice(IResultCallback iResultCallback1) { }
    public void renameGw(String s1, String s2, IResultCallback iResultCallback3) { }
}
