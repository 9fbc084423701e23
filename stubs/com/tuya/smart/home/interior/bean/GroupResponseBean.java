// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class GroupResponseBean {
    public GroupResponseBean() { }
    private long mId;
    /**
     * Only the id is stored; other setters drop their value and getters give null, unlike the real
     * bean.
     */
    public Object getCategory() { return null; }
    public Object getDeviceNum() { return null; }
    public int getDisplayOrder() { return 0; }
    public Object getDps() { return null; }
    public Object getIconUrl() { return null; }
    public long getId() { return mId; }
    public Object getLocalId() { return null; }
    public Object getLocalKey() { return null; }
    public Object getMeshId() { return null; }
    public Object getName() { return null; }
    public String getProductId() { return null; }
    public Object getPv() { return null; }
    public Object getTime() { return null; }
    public Object getType() { return null; }
    public Object isShare() { return null; }
    public void setCategory(String s1) { }
    public void setId(long n1) { mId = n1; }
    public void setLocalId(String s1) { }
    public void setMeshId(String s1) { }
    public void setName(String s1) { }
    public void setResptime(Object o1) { }
    public void setShare(boolean b1) { }
}
