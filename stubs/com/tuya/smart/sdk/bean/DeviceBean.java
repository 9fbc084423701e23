// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written (KEEP in stubgen/manual.txt): keeps the values TuyaHomeSdk's stand-in gives it.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import java.util.Map;

/**
 * Only devId, dps, the online flag and the name set through setName carry data here. Every other
 * getter is fixed at null, false or zero for any device, and setLocalOnline ignores its argument.
 * The SDK bean returns these values from the device's own data.
 */
public class DeviceBean {
    public String devId;
    public Object dps;
    public String name;
    public String verSw;
    private boolean mIsOnline;
    private String mName;
    public Object getBv() { return null; }
    public String getCadv() { return null; }
    public String getDevId() { return devId; }
    @SuppressWarnings("unchecked")
    public Map<String, Object> getDps() { return (Map<String, Object>) dps; }
    public HgwBean getHgwBean() { return null; }
    public Object getIconUrl() { return null; }
    public boolean getIsLocalOnline() { return false; }
    public boolean getIsOnline() { return mIsOnline; }
    public boolean getIsShare() { return false; }
    public String getLocalKey() { return null; }
    public String getMeshId() { return null; }
    public String getName() { return mName; }
    public String getNodeId() { return null; }
    public String getProductId() { return null; }
    public Object getPv() { return null; }
    public Map<String, SchemaBean> getSchemaMap() { return null; }
    public long getTime() { return 0; }
    // the zone the device was set up in: the phone's
    public String getTimezoneId() { return java.util.TimeZone.getDefault().getID(); }
    public boolean is433SubDev() { return false; }
    public boolean isBleMesh() { return false; }
    public boolean isBleMeshWifi() { return false; }
    public boolean isCloudOnline() { return false; }
    public boolean isEncrypt() { return false; }
    public boolean isInfraredSubDev() { return false; }
    public boolean isVirtual() { return false; }
    public boolean isZigBeeSubDev() { return false; }
    public boolean isZigBeeWifi() { return false; }
    public boolean isSupportAutoUpgrade() { return false; }
    public void setIsOnline(boolean b1) { mIsOnline = b1; }
    public void setLocalOnline(boolean b1) { }
    public void setName(String s1) { mName = s1; }
}
