/*
 * Sharing for Tuya devices, where each action runs a chain of asynchronous calls and the final app
 * server request runs only after the Tuya steps before it have succeeded. Sharing one's own device
 * looks up the receiver by email on the server, invites that user's Tuya uid, then stores the
 * returned share id with the server share. Accepting an invitation logs the current user into
 * Tuya, saves their Tuya home and region in the server user settings, confirms the share id held
 * in the bean's extension, and then calls the base accept. Removals do their Tuya step first and
 * then call the base server request. A failure at any step goes to the caller's callback if one is
 * set and stops the chain, with Tuya string codes converted through OperationUtils.
 */
package com.dortevex.renvevik.device.device.operation.share;

import android.text.TextUtils;

import com.renvevik.lib_tuya.account.LibTuyaLoginCallback;
import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.device.operation.OperationUtils;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class TuyaShareOperation extends BaseShareOperation {

    @Override
    public void shareMineDevice2(final String dsn, final String receiver, final NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.log(this, "shareMineDevice() deviceId = " + dsn + ", email = " + receiver);
        // receiver is treated as an email and resolved to a server user first, because the Tuya
        // invite is built from that user's id.
        RetrofitHelper.queryUserByEmail(receiver, new SimpleNetCallback<UserRespond>() {
            @Override
            public void onCallbackSuccess(UserRespond userRespond) {
                LogUtil.log(TuyaShareOperation.this, "shareMineDevice() onCallbackSuccess() respond = " + userRespond);
                // user_info is passed on without a null check, and the next step reads its id.
                getShareIdFromTuya2(dsn, receiver, userRespond.user_info, callback);
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.log(TuyaShareOperation.this, "shareMineDevice() onCallbackFail() code = " + code + ", message = " + msg);

                if (callback != null) {
                    // The server's failure code reaches the caller unconverted.
                    callback.onCallbackFail(code, msg);
                }
            }
        });
    }

    @Override
    public void invitationShare2(final String receiver, final DeviceShareBean shareBean, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "invitationShare() uid = " + receiver + ", deviceShareBean = " + shareBean);
        // The id of the locally stored signed-in user is used for the Tuya login, which must
        // succeed before the settings save and the confirmation can run.
        String userId = UserBean.getUserBean().realmGet$id();
        LibTuyaUser.getInstance().tuyaLoginWithCallback(userId, new LibTuyaLoginCallback() {
            @Override
            public void onSuccess(User user) {
                LogUtil.log(TuyaShareOperation.this, "invitationShare() onSuccess()");
                doSaveUserSettings2(receiver, shareBean, callback);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.log(TuyaShareOperation.this, "invitationShare() onError() s = " + errorCode + ", s1 = " + errorMsg);

                if (callback != null) {
                    callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }

    @Override
    public void removeShareToMe2(final String dsn, final String owner, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "removeShareToMe() deviceId = " + dsn + ", owner = " + owner);
        // The Tuya removal runs first, and the server request in the base class runs only after it
        // succeeds, so a Tuya error leaves the server record in place.
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(dsn, new IResultCallback() {
            @Override
            public void onError(String code, String errorMsg) {
                LogUtil.log(TuyaShareOperation.this, "removeShareToMe() onError code = " + code + ", errorMsg = " + errorMsg);

                if (callback != null) {
                    callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(code), errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.log(TuyaShareOperation.this, "removeShareToMe() onSuccess");

                // No null check guards this step, unlike the others; the callback goes on to
                // RetrofitHelper as given.
                TuyaShareOperation.super.removeShareToMe2(dsn, owner, callback);
            }
        });
    }

    @Override
    public void removeOwnerShare2(final String dsn, final String receiver, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "removeOwnerShare() deviceId = " + dsn + ", receiver = " + receiver);

        // Lists the users this device is shared with on Tuya, to find the receiver's member id.
        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(dsn, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> list) {
                LogUtil.log(TuyaShareOperation.this, "removeOwnerShare() onSuccess() list.size =  " + list.size());

                // With a null callback the list is not searched and the chain ends here, so
                // neither the Tuya share nor the server share is removed.
                if (callback != null) {
                    boolean isInReceiverList = false;
                    SharedUserInfoBean sharedUserInfoBean = null;

                    // Matching is exact, by TextUtils.equals, against the uid built from receiver,
                    // and the first match wins.
                    String uid = LibTuyaUser.getInstance().makeUid(receiver);

                    for (SharedUserInfoBean curSharedUserInfoBean : list) {
                        String tuyaUsrName = curSharedUserInfoBean.getUserName();
                        LogUtil.log(TuyaShareOperation.this, "removeOwnerShare() tuyaUsrName = " + tuyaUsrName);
                        if (TextUtils.equals(tuyaUsrName, uid)) {
                            isInReceiverList = true;
                            sharedUserInfoBean = curSharedUserInfoBean;
                            break;
                        }
                    }

                    // Example: if the receiver is found with member id 42, the Tuya share for 42
                    // is disabled and then the server share is removed. If the receiver is not
                    // found, only the server removal runs.
                    if (isInReceiverList) {
                        disableSpecificUserDevShare2(dsn, receiver, sharedUserInfoBean.getMemeberId(), callback);
                    } else {
                        TuyaShareOperation.super.removeOwnerShare2(dsn, receiver, callback);
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                LogUtil.log(TuyaShareOperation.this, "removeOwnerShare() onError() errorCode = " + code + ", errorMsg = " + errorMsg);

                if (callback != null) {
                    callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(code), errorMsg);
                }
            }
        });
    }

    /**
     * Disables one member's share of the device on Tuya, then removes the owner share on the
     * server through the base class.
     */
    private void disableSpecificUserDevShare2(final String dsn, final String receiver, long memberId, final NetCallback<BaseRespond> callback) {
        LogUtil.log(this, "disableSpecificUserDevShare() devId = " + dsn + ", memberId = " + memberId);
        TuyaHomeSdk.getDeviceShareInstance().disableDevShare(dsn, memberId, new IResultCallback() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.log(TuyaShareOperation.this, "disableSpecificUserDevShare() onError() error = " + code + ", error msg = " + msg);
                if (callback != null) {
                    callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(code), msg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.log(TuyaShareOperation.this, "disableSpecificUserDevShare() onSuccess.");
                // The only caller reaches this method inside its own non-null callback check, and
                // callback is final, so this check always passes on that path.
                if (callback != null) {
                    TuyaShareOperation.super.removeOwnerShare2(dsn, receiver, callback);
                }
            }
        });
    }

    /**
     * Reads the group id and region code of the logged-in Tuya user, which relies on the Tuya
     * login done in invitationShare2. That login's success handler is the only caller.
     */
    private void doSaveUserSettings2(final String receiver, final DeviceShareBean shareBean, final NetCallback<BaseRespond> callback) {
        String gid = TuyaHomeSdk.getUserInstance().getUser().getGid();
        String regionCode = TuyaHomeSdk.getUserInstance().getUser().getDomain().getRegionCode();
        // buildSettingBean nests these values as setting, then home_setting, then tuya_home.
        UserSettingBody.SettingBean settingBean = buildSettingBean(gid, regionCode);
        LogUtil.log(this, "doSaveUserSettings() uid = " + receiver + ", deviceShareBean = " + shareBean);
        RetrofitHelper.saveUserSettings(settingBean, new SimpleNetCallback<UserSettingsResponseBean>() {
            @Override
            public void onCallbackSuccess(UserSettingsResponseBean userSettingsResponseBean) {
                LogUtil.log(TuyaShareOperation.this, "doSaveUserSettings() onSaveUserSettingSuccess()");
                // The Tuya invitation is confirmed only after the server has stored the settings.
                confirmSbsInviteShare2(receiver, shareBean, callback);
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.log(TuyaShareOperation.this, "doSaveUserSettings() onSaveUserSettingFailed() errorMsg = " + msg);
                if (callback != null) {
                    callback.onCallbackFail(code, msg);
                }
            }
        });
    }

    private void confirmSbsInviteShare2(final String receiver, final DeviceShareBean shareBean, final NetCallback<BaseRespond> callback) {
        // The share id is read from shareBean.extension. A missing or non-numeric extension leaves
        // 0, which is still sent to Tuya: "15" gives 15, and "" gives 0. Digit strings beyond int
        // range make Integer.valueOf throw.
        int shareId = 0;
        if (!TextUtils.isEmpty(shareBean.extension) && TextUtils.isDigitsOnly(shareBean.extension)) {
            shareId = Integer.valueOf(shareBean.extension);
        }
        LogUtil.log(this, "confirmSbsInviteShare() shareId = " + shareId + ", deviceShareBean = " + shareBean);

        TuyaHomeSdk.getDeviceShareInstance().confirmShareInviteShare(shareId, new IResultCallback() {
            @Override
            public void onError(String code, String s1) {
                LogUtil.log(TuyaShareOperation.this, "confirmSbsInviteShare() onError() code = " + code + ", error = " + s1);

                if (callback != null) {
                    callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(code), s1);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.log(TuyaShareOperation.this, "confirmSbsInviteShare() onSuccess()");

                // The server accept runs last, only after Tuya has confirmed the invitation.
                TuyaShareOperation.super.invitationShare2(receiver, shareBean, callback);
            }
        });
    }

    /**
     * Invites the receiver's Tuya uid, built from the server user id, using the current Tuya
     * user's phone code, then passes the share id that Tuya returns to the server share request.
     */
    private void getShareIdFromTuya2(final String deviceId, final String email, final UserBean userBean, final NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.log(this, "getShareIdFromTuya()");

        // makeUid is evaluated twice with the same id, once for this log line and once for the
        // invite.
        LogUtil.log(this, "getShareIdFromTuya() uid = "
                + LibTuyaUser.getInstance().makeUid(userBean.realmGet$id())
                + ", getPhoneCode = "
                + TuyaHomeSdk.getUserInstance().getUser().getPhoneCode());

        TuyaHomeSdk.getDeviceShareInstance().inviteShare(deviceId, LibTuyaUser.getInstance().makeUid(userBean.realmGet$id()), TuyaHomeSdk.getUserInstance().getUser().getPhoneCode(),
                new ITuyaResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        Integer shareId = result;
                        LogUtil.log(TuyaShareOperation.this, "getShareIdFromTuya() onSuccess() shareId = " + shareId);

                        if (callback != null) {
                            // The share id travels as text in the body's third field; for example,
                            // 1234 becomes "1234". With a null callback the Tuya invite stands but
                            // no server share is sent.
                            RetrofitHelper.shareMineDevice(new ShareMineDeviceRequestBody(deviceId, email, String.valueOf(shareId)), callback);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.log(TuyaShareOperation.this, "getShareIdFromTuya() onError(): errorCode:" + errorCode);

                        if (callback != null) {
                            // A Tuya invite error is converted to an int code, and the server
                            // share is not attempted.
                            callback.onCallbackFail(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                        }
                    }
                }
        );
    }

    /**
     * Builds the nested setting, home_setting, tuya_home structure holding the home id and region
     * code. The outer UserSettingBody serves only as a holder, and its setting is what gets
     * returned.
     */
    private UserSettingBody.SettingBean buildSettingBean(String tuyaHomeId, String tuyaRegionCode) {
        UserSettingBody body = new UserSettingBody();
        UserSettingBody.SettingBean settingBean = new UserSettingBody.SettingBean();
        UserSettingBody.SettingBean.HomeSettingBean homeSettingBean = new UserSettingBody.SettingBean.HomeSettingBean();
        UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean tuyaHomeBean = new UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean();
        tuyaHomeBean.setTuya_home_id(tuyaHomeId);
        tuyaHomeBean.setTuya_region_code(tuyaRegionCode);
        homeSettingBean.setTuya_home(tuyaHomeBean);
        settingBean.setHome_setting(homeSettingBean);
        body.setSetting(settingBean);
        return body.getSetting();
    }
}
