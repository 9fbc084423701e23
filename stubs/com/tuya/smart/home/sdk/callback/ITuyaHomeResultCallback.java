// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

public interface ITuyaHomeResultCallback {
    default long getHomeid() { return 0L; }
    default ITuyaDevice getmDevice() { return null; }
    void onError(String s1, String s2);
    void onSuccess(HomeBean homeBean1);
    default void registerDeiviceListener(IDevListener iDevListener1) { }
    default void setHomeid(long n1) { }
    default void setTuyaDeviceId(String s1) { }
}
