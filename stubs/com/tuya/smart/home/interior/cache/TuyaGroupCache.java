// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.cache;

import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.bean.RoomDeviceResponseBean;
import com.tuya.smart.interior.device.bean.GroupRespBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.util.ArrayList;
import java.util.List;

public class TuyaGroupCache {
    public void addGroup(GroupResponseBean groupResponseBean1) { }
    public void addGroupList(List<GroupResponseBean> list1) { }
    public GroupBean getGroupBean(long n1) { return null; }
    public GroupRespBean getGroupRespBean(Long long1) { return null; }
    public static TuyaGroupCache getInstance() { return null; }
    public void updateDevInRoomOrder(ArrayList<RoomDeviceResponseBean> arrayList1) { }
}
