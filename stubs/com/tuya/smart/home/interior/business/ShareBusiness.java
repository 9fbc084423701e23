// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.AddShareInfoBean;
import com.tuya.smart.home.interior.bean.DevShareUserBean;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.bean.PersonBean;
import com.tuya.smart.home.interior.bean.SharerInfoBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareInfoBean;
import com.tuya.smart.home.interior.bean.UserShareInfoBean;
import com.tuya.smart.home.sdk.bean.DeviceType;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is empty, so no share request is made and no ResultListener is ever called
 * back, unlike the SDK class, which answers through it.
 */
public class ShareBusiness {
    public ShareBusiness() { }
    public void acceptSharing(int n1, Business.ResultListener<Boolean> resultListener2) { }
    public void addDevShare(String s1, long n2, Business.ResultListener<Boolean> resultListener3) { }
    public void addDeviceShareByIntervalTime(long n1, String s2, long n3, long n4, Business.ResultListener<Boolean> resultListener5) { }
    public void addMeshShare(String s1, long n2, Business.ResultListener<Boolean> resultListener3) { }
    public void addMeshShareByIntervalTime(long n1, String s2, long n3, long n4, Business.ResultListener<Boolean> resultListener5) { }
    public void addShareUserForDevs_2(long n1, String s2, String s3, List<String> list4, Business.ResultListener<AddShareInfoBean> resultListener5) { }
    public void addShare_2(long n1, String s2, String s3, Object o4, Object o5, Object o6, boolean b7, Business.ResultListener<AddShareInfoBean> resultListener8) { }
    public void addShare_3(long n1, List<String> list2, Business.ResultListener<Boolean> resultListener3) { }
    public void getGroupShareList(Business.ResultListener<ArrayList<GroupResponseBean>> resultListener1) { }
    public void getReceivedShareInfo(long n1, Business.ResultListener<UserReceivedShareInfoBean> resultListener2) { }
    public void getSharedList(Business.ResultListener<ArrayList<DeviceRespBean>> resultListener1) { }
    public void getUserShareInfo(long n1, Business.ResultListener<UserShareInfoBean> resultListener2) { }
    public void inviteShareDev(String s1, DeviceType deviceType2, String s3, String s4, Business.ResultListener<Integer> resultListener5) { }
    public void onDestroy() { }
    public void queryDevShareUserList(String s1, Business.ResultListener<ArrayList<DevShareUserBean>> resultListener2) { }
    public void queryShareDevFromInfo(String s1, Business.ResultListener<SharerInfoBean> resultListener2) { }
    public void queryShareReceivedUserList(Business.ResultListener<ArrayList<UserReceivedShareBean>> resultListener1) { }
    public void queryUserShareList(long n1, Business.ResultListener<ArrayList<PersonBean>> resultListener2) { }
    public void removeDevShare(String s1, long n2, Business.ResultListener<Boolean> resultListener3) { }
    public void removeDevShare_2(String s1, Business.ResultListener<Boolean> resultListener2) { }
    public void removeMeshShare(String s1, long n2, Business.ResultListener<Boolean> resultListener3) { }
    public void removeReceivedUserShare(long n1, Business.ResultListener<Boolean> resultListener2) { }
    public void removeUserShare(long n1, Business.ResultListener<Boolean> resultListener2) { }
    public void renameRecevivedShareUsername(long n1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void renameShareUsername(long n1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void setShareFuture(long n1, boolean b2, Business.ResultListener<Boolean> resultListener3) { }
}
