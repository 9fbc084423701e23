// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.ProductBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Empty methods here never call their listener; the SDK class answers through it.
 */
public class DeviceBusiness {
    public DeviceBusiness() { }
    public void getDevice(String s1, Business.ResultListener<DeviceRespBean> resultListener2) { }
    public void getSchema(List<String> list1, Business.ResultListener<ArrayList<ProductBean>> resultListener2) { }
    public void getSubDev(String s1, String s2, Business.ResultListener<DeviceRespBean> resultListener3) { }
    public void getSubDevList(String s1, Business.ResultListener<ArrayList<DeviceRespBean>> resultListener2) { }
    public void onDestroy() { }
    public void queryDps(String s1, Business.ResultListener<Object> resultListener2) { }
}
