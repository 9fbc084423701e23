// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.hardware.event;

import com.tuya.smart.home.sdk.api.IGwSearchListener;

public interface DeviceSearchEvent {
    void onEventMainThread(DeviceSearchEventModel deviceSearchEventModel1);
    default void registerGwSearchListener(IGwSearchListener iGwSearchListener1) { }
    default void unRegisterGwSearchListener() { }
}
