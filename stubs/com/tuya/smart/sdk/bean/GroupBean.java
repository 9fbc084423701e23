// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

import java.util.List;
import java.util.Map;

public class GroupBean {
    public GroupBean() { }
    private long mId;
    /**
     * Except for the id, getters give null, 0 or false and setters drop their values, which the
     * SDK bean keeps.
     */
    public List<String> getDevIds() { return null; }
    public List<DeviceBean> getDeviceBeans() { return null; }
    public Map<String, Object> getDps() { return null; }
    public long getId() { return mId; }
    public String getLocalId() { return null; }
    public String getLocalKey() { return null; }
    public String getMeshId() { return null; }
    public int getType() { return 0; }
    public boolean isShare() { return false; }
    public void setCategory(Object o1) { }
    public void setDeviceNum(Object o1) { }
    public void setDisplayOrder(int n1) { }
    public void setDps(Object o1) { }
    public void setIconUrl(Object o1) { }
    public void setId(long n1) { mId = n1; }
    public void setIsShare(Object o1) { }
    public void setLocalId(Object o1) { }
    public void setLocalKey(Object o1) { }
    public void setMeshId(Object o1) { }
    public void setName(Object o1) { }
    public void setProductId(String s1) { }
    public void setPv(Object o1) { }
    public void setTime(Object o1) { }
    public void setType(Object o1) { }
}
