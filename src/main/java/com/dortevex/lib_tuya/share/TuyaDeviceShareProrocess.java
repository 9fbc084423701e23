/*
 * Wraps the Tuya SDK device-share calls: sending and confirming share invitations, listing who a
 * home or device is shared with, leaving a received share and revoking one user's share. Each
 * method fires one asynchronous SDK request and forwards its success or error unchanged to a
 * listener, null-checking it so a missing listener just drops the result. Invitation and
 * confirmation report to the single listener stored by setiTuyaShareCallback, so it must be set
 * before those calls; the query and removal methods take a callback per call instead and log under
 * the tag cshare.
 */
package com.dortevex.lib_tuya.share;

import android.text.TextUtils;

import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class TuyaDeviceShareProrocess {

    static TuyaDeviceShareProrocess tuyaDeviceShareProrocess;

    /**
     * Creates the instance on first use without locking, so the first calls should come from one
     * thread.
     */
    public static TuyaDeviceShareProrocess getInstance() {
        if (tuyaDeviceShareProrocess == null) {
            tuyaDeviceShareProrocess = new TuyaDeviceShareProrocess();
        }
        return tuyaDeviceShareProrocess;
    }

    /**
     * Read when each invite or confirm result arrives, not when the request is made, so a later
     * setter call also redirects results of requests already in flight.
     */
    private ITuyaShareCallback iTuyaShareCallback;

    public void setiTuyaShareCallback(ITuyaShareCallback iTuyaShareCallback) {
        this.iTuyaShareCallback = iTuyaShareCallback;
    }

    /**
     * Listener for shareWithSb and confirmSbsInviteShare; each of those methods calls only its own
     * success/failure pair.
     */
    public interface ITuyaShareCallback {
        void onShareWithSbSuccess(Integer integer);

        void onShareWithSbFailed(String code, String errorMsg);

        void onConfirmSbsShareInviteShareSuccess();

        void onConfirmSbsShareInviteShareFailed(String code, String errorMsg);

    }

    /**
     * Sends a share invitation for devId to sbAccount after turning the account into an SDK user
     * id with TuyaAccountUtils.makeUid2, using the country phone code of the currently signed-in
     * SDK user. The Integer from a successful invite is passed on unchanged to
     * onShareWithSbSuccess.
     */
    public void shareWithSb(String devId, String sbAccount) {
        TuyaHomeSdk.getDeviceShareInstance().inviteShare(devId, TuyaAccountUtils.makeUid2(sbAccount), TuyaHomeSdk.getUserInstance().getUser().getPhoneCode(), new ITuyaResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (iTuyaShareCallback != null) {
                    iTuyaShareCallback.onShareWithSbSuccess(integer);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                if (iTuyaShareCallback != null) {
                    iTuyaShareCallback.onShareWithSbFailed(code, errorMsg);
                }
            }
        });
    }

    /**
     * Accepts the invitation identified by shareId and reports through the shared listener's
     * confirm pair, not through a per-call callback.
     */
    public void confirmSbsInviteShare(int shareId) {
        TuyaHomeSdk.getDeviceShareInstance().confirmShareInviteShare(shareId, new IResultCallback() {
            @Override
            public void onError(String code, String errorMsg) {
                if (iTuyaShareCallback != null) {
                    iTuyaShareCallback.onConfirmSbsShareInviteShareFailed(code, errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                if (iTuyaShareCallback != null) {
                    iTuyaShareCallback.onConfirmSbsShareInviteShareSuccess();
                }
            }
        });
    }

    public interface ITuyaOwnerQueryUserShareListCallback {
        void onOwnerQueryUserShareListSuccess(List<SharedUserInfoBean> shareUsers);

        void onOwnerQueryUserShareListFailed(String code, String errorMsg);
    }

    /**
     * Lists the users a home is shared with. A null or empty homeId fails at once with code and
     * message "home id null" and sends no SDK request; otherwise it is parsed as a decimal long,
     * so "1024" becomes 1024L. A non-numeric id such as "abc" throws NumberFormatException from
     * Long.valueOf before any callback runs.
     */
    public void ownerQueryUserShareList(String homeId, ITuyaOwnerQueryUserShareListCallback callback) {
        Long homeIdLg = TextUtils.isEmpty(homeId) ? null : Long.valueOf(homeId);
        if (TextUtils.isEmpty(homeId) || homeIdLg == null) {
            if (callback != null) {
                callback.onOwnerQueryUserShareListFailed("home id null", "home id null");
            }
            return;
        }
        TuyaHomeSdk.getDeviceShareInstance().queryUserShareList(homeIdLg, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> sharedUserInfoBeans) {
                LogUtil.d("cshare", "ownerQueryUserShareList success list.size =  " + sharedUserInfoBeans.size());
                if (callback != null) {
                    callback.onOwnerQueryUserShareListSuccess(sharedUserInfoBeans);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d("cshare", "ownerQueryUserShareList errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onOwnerQueryUserShareListFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Reports exactly like ownerQueryUserShareList but queries by device id through
     * queryDevShareUserList; devId goes to the SDK without an empty check, and the log text is the
     * same as the home-based query.
     */
    public void ownerQueryUserShareListV2(String devId, ITuyaOwnerQueryUserShareListCallback callback) {

        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> sharedUserInfoBeans) {
                LogUtil.d("cshare", "ownerQueryUserShareList success list.size =  " + sharedUserInfoBeans.size());
                if (callback != null) {
                    callback.onOwnerQueryUserShareListSuccess(sharedUserInfoBeans);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d("cshare", "ownerQueryUserShareList errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onOwnerQueryUserShareListFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Serves two operations: removeReceivedShare calls only the onRemoveReceivedShare pair and
     * disableSpecificUserDevShare only the disableSpecificUserDevShare pair, so an implementer
     * used for one may leave the other pair empty.
     */
    public interface ITuyaRemoveShareCallback {
        void onRemoveReceivedShareSuccess();

        void onRemoveReceivedShareFailed(String code, String errorMsg);

        void disableSpecificUserDevShareSuccess();

        void disableSpecificUserDevShareFailed(String errorCode, String errorMsg);
    }

    /**
     * Drops a share this account received for devId; the result goes only to the given callback,
     * never to the shared listener.
     */
    public void removeReceivedShare(String devId, ITuyaRemoveShareCallback callback) {
        LogUtil.d("cshare", "removeReceivedShare devId = " + devId);
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d("cshare", "removeReceivedDevShare error code = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onRemoveReceivedShareFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.d("cshare", "removeReceivedDevShare success");
                if (callback != null) {
                    callback.onRemoveReceivedShareSuccess();
                }
            }
        });
    }

    /**
     * Revokes the share of devId held by shareUserId, which the log labels memberId; its log lines
     * use the removeReceivedShare wording, so search logs by that text.
     */
    public void disableSpecificUserDevShare(String devId, long shareUserId, ITuyaRemoveShareCallback callback) {
        LogUtil.d("cshare", "disableSpecificUserDevShare devId = " + devId + ", memberId = " + shareUserId);
        TuyaHomeSdk.getDeviceShareInstance().disableDevShare(devId, shareUserId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d("cshare", "removeReceivedShare error = " + errorCode + ", error msg = " + errorMsg);
                if (callback != null) {
                    callback.disableSpecificUserDevShareFailed(errorCode,errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.d("cshare", "removeReceivedShare success.");
                if (callback != null) {
                    callback.disableSpecificUserDevShareSuccess();
                }
            }
        });
    }
}
