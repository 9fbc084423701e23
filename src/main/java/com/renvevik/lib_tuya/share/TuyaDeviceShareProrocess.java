/*
 * Drives device sharing through the Tuya SDK's share manager: inviting a user, accepting an
 * invite, removing a share received by the current user, revoking one member's share, and listing
 * the users a home or a device is shared with. Inviting and accepting report to the single
 * ITuyaShareCallback stored on the instance, while the other operations take a callback per call.
 * Every result arrives asynchronously from the SDK. With a null callback, a result is only logged
 * or dropped.
 */
package com.renvevik.lib_tuya.share;

import android.text.TextUtils;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class TuyaDeviceShareProrocess {
    /**
     * Set through setiTuyaShareCallback, which replaces any earlier listener. It is read when the
     * SDK answers, so whichever listener is set at that moment gets the result.
     */
    private ITuyaShareCallback iTuyaShareCallback;

    public TuyaDeviceShareProrocess() {
    }

    public void setiTuyaShareCallback(ITuyaShareCallback iTuyaShareCallback) {
        this.iTuyaShareCallback = iTuyaShareCallback;
    }

    /**
     * Created on first call without a lock. The public constructor still allows separate
     * instances, each with its own listener.
     */
    static TuyaDeviceShareProrocess tuyaDeviceShareProrocess;

    public static TuyaDeviceShareProrocess getInstance() {
        if (tuyaDeviceShareProrocess == null) {
            tuyaDeviceShareProrocess = new TuyaDeviceShareProrocess();
        }
        return tuyaDeviceShareProrocess;
    }


    /**
     * The receiver name is passed through LibTuyaUser.makeUid, and the logged-in user's phone code
     * is sent along with it. The Integer result goes unchanged to onShareWithSbSuccess.
     */
    public void shareWithSb(String devID, String receiverUserName) {
        TuyaHomeSdk.getDeviceShareInstance().inviteShare(devID,
                LibTuyaUser.getInstance().makeUid(receiverUserName),
                TuyaHomeSdk.getUserInstance().getUser().getPhoneCode(),
                new ITuyaResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        if (iTuyaShareCallback != null) {
                            iTuyaShareCallback.onShareWithSbSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (iTuyaShareCallback != null) {
                            iTuyaShareCallback.onShareWithSbFailed(errorCode, errorMsg);
                        }
                    }
                });
    }


    public void confirmSbsInviteShare(int id) {
        // id is handed straight to the SDK's confirmShareInviteShare. Success or failure goes to
        // the stored share listener, if one is set.
        TuyaHomeSdk.getDeviceShareInstance().confirmShareInviteShare(id, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (iTuyaShareCallback != null) {
                    iTuyaShareCallback.onConfirmSbsShareInviteShareFailed(code, error);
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

    /**
     * Removes a device that was shared with the current user.
     */
    public void removeReceivedShare(String devId,ITuyaRemoveShareCallback callback){
        LogUtil.debug("cshare", "removeReceivedShare devId = " + devId);
        // Only onRemoveReceivedShareSuccess or onRemoveReceivedShareFailed of the given callback
        // can run for this call.
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug("cshare", "removeReceivedDevShare error code = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null){
                    callback.onRemoveReceivedShareFailed(errorCode,errorMsg);
                }


            }

            @Override
            public void onSuccess() {
                LogUtil.debug("cshare", "removeReceivedDevShare success");
                if (callback != null){
                    callback.onRemoveReceivedShareSuccess();
                }
            }
        });
    }

    /**
     * @param memberId the received user's memeberid
     */
    public void disableSpecificUserDevShare(String devId, long memberId, ITuyaRemoveShareCallback callback){
        LogUtil.debug("cshare", "disableSpecificUserDevShare devId = " + devId +", memberId = " + memberId);
        // memberId picks which user loses access to devId. Only the disable pair of the callback
        // is used.
        TuyaHomeSdk.getDeviceShareInstance().disableDevShare(devId, memberId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.debug("cshare", "removeReceivedShare error = " + code + ", error msg = " + error);
                if (callback != null){
                    callback.disableSpecificUserDevShareFailed(code, error);
                }


            }

            @Override
            public void onSuccess() {
                LogUtil.debug("cshare", "removeReceivedShare success.");
                if (callback != null){
                    callback.disableSpecificUserDevShareSuccess();
                }

            }
        });

    }

    public void ownerQueryUserShareList(String homeId ,ITuyaOwnerQueryUserShareListCallback callback){
        // An empty or null homeId reports home id null as both code and message and makes no SDK
        // call. A non-numeric id makes Long.valueOf throw before any callback runs.
        Long tmpHomeId = null ;
        if (!TextUtils.isEmpty(homeId)){
            tmpHomeId = Long.valueOf(homeId);
        }
        if (TextUtils.isEmpty(homeId) || tmpHomeId == null){
            if (callback != null){
                callback.onOwnerQueryUserShareListFailed("home id null", "home id null");
            }
            return;
        }
        // The home id is queried as a Long. The list the SDK returns is passed to the callback as
        // it is.
        TuyaHomeSdk.getDeviceShareInstance().queryUserShareList(tmpHomeId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug("cshare", "ownerQueryUserShareList errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null){
                    callback.onOwnerQueryUserShareListFailed(errorCode, errorMsg);
                }


            }

            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                LogUtil.debug("cshare", "ownerQueryUserShareList success list.size =  " + result.size());
                if (callback != null){
                    callback.onOwnerQueryUserShareListSuccess(result);
                }
            }
        });
    }

    /**
     * Lists the share users by device id instead of home id, and reports through the same callback
     * interface and log text as ownerQueryUserShareList.
     */
    public void ownerQueryUserShareListV2(String devId, ITuyaOwnerQueryUserShareListCallback callback){
        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug("cshare", "ownerQueryUserShareList errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null){
                    callback.onOwnerQueryUserShareListFailed(errorCode, errorMsg);
                }


            }

            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                LogUtil.debug("cshare", "ownerQueryUserShareList success list.size =  " + result.size());
                if (callback != null){
                    callback.onOwnerQueryUserShareListSuccess(result);
                }
            }
        });
    }

    /**
     * Receives results of shareWithSb and confirmSbsInviteShare through the stored listener.
     */
    public static interface ITuyaShareCallback {
        void onShareWithSbSuccess(Integer id);

        void onShareWithSbFailed(String errorCode, String errorMsg);

        void onConfirmSbsShareInviteShareSuccess();

        void onConfirmSbsShareInviteShareFailed(String errorCode, String errorMsg);
    }

    public static interface ITuyaOwnerQueryUserShareListCallback{
        void onOwnerQueryUserShareListSuccess(List<SharedUserInfoBean> list);

        void onOwnerQueryUserShareListFailed(String errorCode, String errorMsg);
    }

    /**
     * Shared by removeReceivedShare and disableSpecificUserDevShare, so an implementer handles
     * both pairs even when using only one.
     */
    public static interface ITuyaRemoveShareCallback {
        void onRemoveReceivedShareSuccess();

        void onRemoveReceivedShareFailed(String errorCode, String errorMsg);

        void disableSpecificUserDevShareSuccess();
        void disableSpecificUserDevShareFailed(String errorCode, String errorMsg);
    }
}
