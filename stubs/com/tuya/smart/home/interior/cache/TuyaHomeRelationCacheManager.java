// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.cache;

import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import java.util.List;

/**
 * getInstance returns null here, unlike the SDK singleton, so any call chained on it throws
 * NullPointerException; the instance methods are empty or give null or 0L.
 */
public class TuyaHomeRelationCacheManager {
    public void addDevListToRoom(long n1, List<String> list2) { }
    public void addDevToHome(long n1, String s2) { }
    public void addDevToRoom(long n1, String s2) { }
    public void addGroupListToRoom(long n1, List<Long> list2) { }
    public void addGroupToHome(long n1, long n2) { }
    public void addGroupToMesh(String s1, long n2) { }
    public void addGroupToRoom(long n1, Long long2) { }
    public void addRoomToHome(long n1, RoomBean roomBean2) { }
    public void addShareDevToPersonal(String s1) { }
    public void addShareGroupToPersonal(long n1) { }
    public HomeBean getHomeBean(long n1) { return null; }
    public long getHomeIdByMeshId(String s1) { return 0L; }
    public static TuyaHomeRelationCacheManager getInstance() { return null; }
    public RoomBean getRoomBeanByGroup(Long long1) { return null; }
    public RoomBean getRoomBeanBydevice(long n1, String s2) { return null; }
    public List<DeviceBean> getShareDeviceList() { return null; }
    public List<GroupBean> getShareGroupList() { return null; }
    public void removeDevFromRoom(long n1, String s2) { }
    public void removeDevice(String s1) { }
    public void removeGroupFromRoom(long n1, Long long2) { }
    public void removeMesh(String s1) { }
    public void removeRoom(long n1) { }
    public void removeShareDevice(String s1) { }
    public void removeShareGroup(long n1) { }
    public void replaceDevGroupToRoom(List<DeviceAndGroupInRoomBean> list1, long n2) { }
    public void updateDeviceList(long n1, List<String> list2) { }
    public enum HomeDataType {
        DEVICE, GROUP;
        public Object getType() { return null; }
    }
}
