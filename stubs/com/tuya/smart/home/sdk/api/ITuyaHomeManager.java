// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import java.util.List;

public interface ITuyaHomeManager {
    void createHome(String s1, int n2, int n3, String s4, List<String> list5, ITuyaHomeResultCallback iTuyaHomeResultCallback6);
    void queryHomeList(ITuyaGetHomeListCallback iTuyaGetHomeListCallback1);
    void registerTuyaHomeChangeListener(ITuyaHomeChangeListener iTuyaHomeChangeListener1);
    void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener iTuyaHomeChangeListener1);
}
