// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): keeps the values TuyaHomeSdk's stand-in gives it.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    public HomeBean() { }
    private List<RoomBean> mRooms;
    private long mHomeId;
    private String mName;
    private List<DeviceBean> mDeviceList = new ArrayList<>();
    private final List<DeviceBean> mSharedDeviceList = new ArrayList<>();
    public List<DeviceBean> getDeviceList() { return mDeviceList; }
    public long getHomeId() { return mHomeId; }
    public List<RoomBean> getRooms() { return mRooms; }
    public List<DeviceBean> getSharedDeviceList() { return mSharedDeviceList; }
    public void setGeoName(String s1) { }
    public void setDeviceList(List<DeviceBean> list1) { mDeviceList = list1; }
    public void setHomeId(Object o1) { mHomeId = ((Number) o1).longValue(); }
    public void setLat(double o1) { }
    public void setLon(double o1) { }
    public void setName(String s1) { mName = s1; }
    public void setRooms(List<RoomBean> list1) { mRooms = list1; }
}
