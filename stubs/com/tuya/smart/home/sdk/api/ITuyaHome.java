// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import java.util.ArrayList;

public interface ITuyaHome {
    void createGroup(String s1, String s2, ArrayList<String> arrayList3, ITuyaResultCallback<Long> iTuyaResultCallback4);
    void getHomeDetail(ITuyaHomeResultCallback iTuyaHomeResultCallback1);
}
