// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.List;

public class HomeBean {
    public HomeBean() { }
    private List<RoomBean> mRooms;
    public List<DeviceBean> getDeviceList() { return null; }
    public long getHomeId() { return 0L; }
    public List<RoomBean> getRooms() { return mRooms; }
    public List<DeviceBean> getSharedDeviceList() { return null; }
    public void setGeoName(String s1) { }
    public void setHomeId(Object o1) { }
    public void setLat(double o1) { }
    public void setLon(double o1) { }
    public void setName(String s1) { }
    public void setRooms(List<RoomBean> list1) { mRooms = list1; }
}
