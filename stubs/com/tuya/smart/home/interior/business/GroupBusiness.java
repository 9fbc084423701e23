// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import java.util.ArrayList;
import java.util.List;

public class GroupBusiness {
    public GroupBusiness() { }
    public void addGroup(long n1, String s2, String s3, List<String> list4, Business.ResultListener<GroupResponseBean> resultListener5) { }
    public void getGroupInfo(Long long1, Business.ResultListener<GroupResponseBean> resultListener2) { }
    public void onDestroy() { }
    public void queryDevicesByProductId(long n1, String s2, Business.ResultListener<ArrayList<GroupDeviceRespBean>> resultListener3) { }
}
