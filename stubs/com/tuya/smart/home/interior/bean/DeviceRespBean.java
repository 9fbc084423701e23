// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceRespBean {
    private DeviceRespBean.ModuleMap mModuleMap;
    private String mProductId;
    /**
     * Only the product id and module map are kept; other setters drop their value and getDps gives
     * null, unlike the real bean.
     */
    public String getDevId() { return null; }
    public Map<String, Object> getDps() { return null; }
    public DeviceRespBean.ModuleMap getModuleMap() { return mModuleMap; }
    public String getProductId() { return mProductId; }
    public void setDisplayOrder(int n1) { }
    public void setDps(LinkedHashMap<String, Object> linkedHashMap1) { }
    public void setIsShare(boolean b1) { }
    public void setLat(CharSequence charSequence1) { }
    public void setLon(CharSequence charSequence1) { }
    public void setMeshId(String s1) { }
    public void setModuleMap(DeviceRespBean.ModuleMap moduleMap1) { mModuleMap = moduleMap1; }
    public void setName(String s1) { }
    public void setNodeId(String s1) { }
    public void setProductId(String s1) { mProductId = s1; }
    public void setResptime(Object o1) { }
    public static class DevModule {
        public DevModule() { }
        public void setIsOnline(boolean b1) { }
        public void setVerSw(String s1) { }
    }
    public static class ModuleMap {
        public ModuleMap() { }
        private DeviceRespBean.DevModule mBluetooth;
        public DeviceRespBean.DevModule getBluetooth() { return mBluetooth; }
        public DeviceRespBean.DevModule getWifi() { return null; }
        public DeviceRespBean.DevModule getZigbee() { return null; }
        public void setBluetooth(DeviceRespBean.DevModule devModule1) { mBluetooth = devModule1; }
    }
}
