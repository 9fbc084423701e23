// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.model;

import com.tuya.smart.home.interior.bean.ShareIdBean;
import com.tuya.smart.home.sdk.bean.DeviceType;
import com.tuya.smart.home.sdk.bean.ShareReceivedUserDetailBean;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import java.util.List;

public interface ITuyaDeviceShare {
    void acceptSharing(int n1, IResultCallback iResultCallback2);
    void addBatchDevShare(long n1, List<String> list2, IResultCallback iResultCallback3);
    void addDevShare(String s1, long n2, IResultCallback iResultCallback3);
    void addDeviceShareByIntervalTime(long n1, String s2, long n3, long n4, IResultCallback iResultCallback5);
    void addMeshShare(String s1, long n2, IResultCallback iResultCallback3);
    void addMeshShareByIntervalTime(long n1, String s2, long n3, long n4, IResultCallback iResultCallback5);
    void addShare(long n1, String s2, String s3, ShareIdBean shareIdBean4, boolean b5, ITuyaResultCallback<SharedUserInfoBean> iTuyaResultCallback6);
    void addShareUserForDevs(long n1, String s2, String s3, List<String> list4, ITuyaResultCallback<SharedUserInfoBean> iTuyaResultCallback5);
    void getReceivedShareInfo(long n1, ITuyaResultCallback<ShareReceivedUserDetailBean> iTuyaResultCallback2);
    void getUserShareInfo(long n1, ITuyaResultCallback<ShareSentUserDetailBean> iTuyaResultCallback2);
    void inviteShareDev(String s1, DeviceType deviceType2, String s3, String s4, ITuyaResultCallback<Integer> iTuyaResultCallback5);
    void queryDevShareUserList(String s1, ITuyaResultCallback<List<SharedUserInfoBean>> iTuyaResultCallback2);
    void queryShareDevFromInfo(String s1, ITuyaResultCallback<SharedUserInfoBean> iTuyaResultCallback2);
    void queryShareReceivedUserList(ITuyaResultCallback<List<SharedUserInfoBean>> iTuyaResultCallback1);
    void queryUserShareList(long n1, ITuyaResultCallback<List<SharedUserInfoBean>> iTuyaResultCallback2);
    void removeDevShare(String s1, long n2, IResultCallback iResultCallback3);
    void removeMeshShare(String s1, long n2, IResultCallback iResultCallback3);
    void removeReceivedDevShare(String s1, IResultCallback iResultCallback2);
    void removeReceivedUserShare(long n1, IResultCallback iResultCallback2);
    void removeUserShare(long n1, IResultCallback iResultCallback2);
    void renameReceivedShareNickname(long n1, String s2, IResultCallback iResultCallback3);
    void renameShareNickname(long n1, String s2, IResultCallback iResultCallback3);
    void setShareFuture(long n1, boolean b2, IResultCallback iResultCallback3);
}
