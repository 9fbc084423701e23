// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.android.network.Business;

public class RoomBusiness {
    public RoomBusiness() { }
    public void addRoom(String s1, String s2, int n3, Business.ResultListener<Long> resultListener4) { }
    public void onDestroy() { }
}
