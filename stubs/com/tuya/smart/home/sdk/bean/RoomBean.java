// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean;

public class RoomBean {
    public RoomBean() { }
    private int mDisplayOrder;
    public int getDisplayOrder() { return mDisplayOrder; }
    public long getRoomId() { return 0L; }
    public void setDisplayOrder(int n1) { mDisplayOrder = n1; }
    public void setName(String s1) { }
    public void setRoomId(Long long1) { }
}
