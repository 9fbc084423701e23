// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.HomeResponseBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Empty methods here never call their listener, unlike the SDK class, which answers through it.
 */
public class HomeKitBusiness {
    public HomeKitBusiness() { }
    public void createHome(HomeBean homeBean1, List<String> list2, Business.ResultListener<HomeResponseBean> resultListener3) { }
    public void dismissHome(long n1, Business.ResultListener<Boolean> resultListener2) { }
    public void getHomeList(Business.ResultListener<ArrayList<HomeResponseBean>> resultListener1) { }
    public void onDestroy() { }
    public void sortHome(List<Long> list1, Business.ResultListener<Boolean> resultListener2) { }
    public void updateHome(long n1, String s2, double o3, double o4, String s5, Business.ResultListener<Boolean> resultListener6) { }
}
