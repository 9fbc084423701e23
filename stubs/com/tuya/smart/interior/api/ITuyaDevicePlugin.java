// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.interior.api;

import com.tuya.smart.home.interior.presenter.TuyaDevListCacheManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup;

public interface ITuyaDevicePlugin {
    ITuyaHomeDataManager getDataInstance();
    TuyaDevListCacheManager getDevListCacheManager();
    ITuyaZigbeeGroup newZigbeeGroupInstance(long n1);
}
