// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.RoomResponseBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Empty methods here never call their listener; the SDK class answers through it.
 */
public class RoomKitBusiness {
    public RoomKitBusiness() { }
    public void createRoom(RoomBean roomBean1, long n2, Business.ResultListener<RoomResponseBean> resultListener3) { }
    public void onDestroy() { }
    public void queryRoomList(long n1, Business.ResultListener<ArrayList<RoomResponseBean>> resultListener2) { }
    public void removeRoom(long n1, Business.ResultListener<Boolean> resultListener2) { }
    public void sortRoom(List<Long> list1, Business.ResultListener<ArrayList<RoomResponseBean>> resultListener2) { }
    public void updateRoom(long n1, String s2, Business.ResultListener<Boolean> resultListener3) { }
}
