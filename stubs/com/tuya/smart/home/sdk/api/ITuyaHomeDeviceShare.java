// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import java.util.List;

/**
 * Declares device-share operations, each of which takes a result callback as its last argument.
 */
public interface ITuyaHomeDeviceShare {
    void confirmShareInviteShare(int n1, IResultCallback iResultCallback2);
    void disableDevShare(String s1, long n2, IResultCallback iResultCallback3);
    void inviteShare(String s1, String s2, String s3, ITuyaResultCallback<Integer> iTuyaResultCallback4);
    void queryDevShareUserList(String s1, ITuyaResultCallback<List<SharedUserInfoBean>> iTuyaResultCallback2);
    void queryUserShareList(Long long1, ITuyaResultCallback<List<SharedUserInfoBean>> iTuyaResultCallback2);
    void removeReceivedDevShare(String s1, IResultCallback iResultCallback2);
}
