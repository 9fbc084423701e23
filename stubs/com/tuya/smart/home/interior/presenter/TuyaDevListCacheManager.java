// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * getInstance gives null here, unlike the SDK's singleton; every lookup answers null or false, and
 * every add, update or destroy is dropped.
 */
public class TuyaDevListCacheManager {
    public void addDev(DeviceRespBean deviceRespBean1) { }
    public void addDevList(List<DeviceRespBean> list1) { }
    public boolean checkGw(HgwBean hgwBean1) { return false; }
    public DeviceBean getDev(String s1) { return null; }
    public DeviceBean getDev(String s1, String s2) { return null; }
    public List<DeviceBean> getDevList() { return null; }
    public DeviceRespBean getDevRespBean(String s1) { return null; }
    public com.tuya.smart.interior.device.bean.DeviceRespBean getDeviceRespBean(String s1) { return null; }
    public static TuyaDevListCacheManager getInstance() { return null; }
    public DeviceRespBean getSubDev(String s1, String s2) { return null; }
    public List<DeviceBean> getSubDevList(String s1) { return null; }
    public void onDestroy() { }
    public boolean removeDev(String s1) { return false; }
    public DeviceBean toDeviceBean(GwDevResp gwDevResp1) { return null; }
    public void updateDevList(List<DeviceRespBean> list1) { }
    public void updateSubDevDps(DeviceRespBean deviceRespBean1, LinkedHashMap<String, Object> linkedHashMap2) { }
    public void updateSubDevDps(String s1, String s2, Object o3) { }
}
