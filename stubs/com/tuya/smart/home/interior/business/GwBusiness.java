// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.device.api.response.ConfigDevResp;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.device.bean.DeviceInfoBean;
import com.tuya.smart.android.device.bean.GwBindResultBean;
import com.tuya.smart.android.network.Business;
import java.util.ArrayList;
import java.util.Map;

/**
 * Every method here is empty, so no listener passed in is ever called back, unlike the SDK class,
 * which answers through it.
 */
public class GwBusiness {
    public GwBusiness() { }
    public void bindDevGroup(String s1, Long long2, Business.ResultListener<Boolean> resultListener3) { }
    public void bindDevToHome(String s1, String s2, String s3, Business.ResultListener<Boolean> resultListener4) { }
    public void bindGWByGwIds(ArrayList<String> arrayList1, String s2, Business.ResultListener<ArrayList<GwBindResultBean>> resultListener3) { }
    public void cancelAll() { }
    public void getDeviceInfo(ArrayList<String> arrayList1, Business.ResultListener<Map<String, DeviceInfoBean>> resultListener2) { }
    public void getDevsByToken(String s1, Business.ResultListener<ArrayList<GwDevResp>> resultListener2) { }
    public void getDevsByToken2(String s1, Business.ResultListener<ConfigDevResp> resultListener2) { }
    public void getGWConfigToken(long n1, Business.ResultListener<ActiveTokenBean> resultListener2) { }
    public void getGwDevByGwId(String s1, Business.ResultListener<ArrayList<GwDevResp>> resultListener2) { }
    public void gwLocationUpdate(String s1) { }
    public void onDestroy() { }
    public void viewGWInformation(String s1, String s2, Business.ResultListener<GwDevResp> resultListener3) { }
}
