/*
 * Shares Tuya devices by running a Tuya SDK step first and then calling the parent class's version
 * of the same operation. Accepting an invite takes four steps: a Tuya login, saving the current
 * Tuya home id and region code to the user settings, confirming the Tuya share invite, and finally
 * the parent's invitationShare2. Sharing one's own device takes three: looking up the receiver by
 * email, a Tuya invite that returns a share id, and sending that id to the server. Each step
 * starts only inside the previous step's success callback, so the order is fixed. Any failure goes
 * to the caller's onFail and ends the chain, with Tuya's string codes first converted to ints by
 * OperationUtils.transformTuyaErrorCode2.
 */
package com.dortevex.renvevik.device.operation.share;

import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.galnolor.tuya.account.TuyaAccountUtils;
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
import com.dortevex.renvevik.device.operation.OperationUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

/**
 * 涂鸦设备的分享
 *
 */

public class TuyaShareOperation extends BaseShareOperation {

    /**
     * The Tuya login comes first because doSaveUserSettings2 reads the home id and domain of the
     * logged-in Tuya user. If the login fails, nothing else in the chain runs.
     */
    @Override
    public void invitationShare2(final String uid, final DeviceShareBean deviceShareBean, final NetCallback<BaseRespond> callback) {
        LogUtil.debug(this, "invitationShare() uid = " + uid + ", deviceShareBean = " + deviceShareBean);
        LibTuyaUser.getInstance().login2(new ILoginCallback() {

            @Override
            public void onSuccess(User user) {
                LogUtil.debug(TuyaShareOperation.this, "invitationShare() onSuccess()");
                // The uid, the bean and the callback are passed along unchanged, so the final
                // parent call gets the caller's original arguments.
                doSaveUserSettings2(uid, deviceShareBean, callback);
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.debug(TuyaShareOperation.this, "invitationShare() onError() s = " + code + ", s1 = " + error);
                if (callback != null) {
                    // Tuya reports errors as strings, while NetCallback.onFail takes an int, so
                    // the code is converted before it is passed on.
                    callback.onFail(OperationUtils.transformTuyaErrorCode2(code), error);
                }
            }
        });
    }

    /**
     * Reads the Tuya user's gid as the home id and the domain's region code, then sends both
     * through RetrofitHelper.refreshUserSettings. The invite is confirmed only after the server
     * accepts these settings.
     */
    private void doSaveUserSettings2(final String uid, final DeviceShareBean deviceShareBean, final NetCallback<BaseRespond> callback) {
        String tuyaHomeId = TuyaHomeSdk.getUserInstance().getUser().getGid();
        String tuyaRegionCode = TuyaHomeSdk.getUserInstance().getUser().getDomain().getRegionCode();
        LogUtil.debug(this, "doSaveUserSettings() uid = " + uid + ", deviceShareBean = " + deviceShareBean);
        RetrofitHelper.refreshUserSettings(buildUserSettings(tuyaHomeId, tuyaRegionCode), new SimpleNetCallback<UserSettingsResponseBean>() {

            @Override
            public void onSuccess(UserSettingsResponseBean bean) {
                LogUtil.debug(TuyaShareOperation.this, "doSaveUserSettings() onSaveUserSettingSuccess()");
                confirmSbsInviteShare2(uid, deviceShareBean, callback);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                LogUtil.debug(TuyaShareOperation.this, "doSaveUserSettings() onSaveUserSettingFailed() errorMsg = " + errorMsg);
                if (callback != null) {
                    // Server failures already carry an int code, so they are passed on without the
                    // Tuya code conversion.
                    callback.onFail(code, errorMsg);
                }
            }
        });
    }

    /**
     * Fills only the nested path setting → home_setting → tuya_home, so no other setting fields
     * are set here. The outer UserSettingBody only holds that path, and only its inner SettingBean
     * is returned.
     */
    private UserSettingBody.SettingBean buildUserSettings(String tuyaHomeId, String tuyaRegionCode) {
        UserSettingBody userSettingBody = new UserSettingBody();
        UserSettingBody.SettingBean settingBean = new UserSettingBody.SettingBean();
        UserSettingBody.SettingBean.HomeSettingBean homeSettingBean = new UserSettingBody.SettingBean.HomeSettingBean();
        UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean tuyaHomeBean = new UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean();
        tuyaHomeBean.setTuya_home_id(tuyaHomeId);
        tuyaHomeBean.setTuya_region_code(tuyaRegionCode);
        homeSettingBean.setTuya_home(tuyaHomeBean);
        settingBean.setHome_setting(homeSettingBean);
        userSettingBody.setSetting(settingBean);
        return userSettingBody.getSetting();
    }

    /**
     * Takes the Tuya share id from deviceShareBean.extension. The id is parsed only when the
     * extension is non-empty and all digits: "42" gives 42, while null, "" or "4a" leave 0, and
     * that 0 is still sent to confirmShareInviteShare. The extension field is read directly, so
     * deviceShareBean must be non-null.
     */
    private void confirmSbsInviteShare2(String uid, final DeviceShareBean deviceShareBean, final NetCallback<BaseRespond> callback) {
        int shareId = 0;
        final String deviceAddId = uid;
        if (!TextUtils.isEmpty(deviceShareBean.extension) && TextUtils.isDigitsOnly(deviceShareBean.extension)) {
            shareId = Integer.valueOf(deviceShareBean.extension);
        }
        LogUtil.debug(this, "confirmSbsInviteShare() shareId = " + shareId + ", deviceShareBean = " + deviceShareBean);
        TuyaHomeSdk.getDeviceShareInstance().confirmShareInviteShare(shareId, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.debug(TuyaShareOperation.this, "confirmSbsInviteShare() onSuccess()");
                // The parent's server-side acceptance runs only after Tuya has confirmed the
                // invite, and it gets the original uid.
                TuyaShareOperation.super.invitationShare2(deviceAddId, deviceShareBean, callback);
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.debug(TuyaShareOperation.this, "confirmSbsInviteShare() onError() code = " + code + ", error = " + error);
                if (callback != null) {
                    callback.onFail(OperationUtils.transformTuyaErrorCode2(code), error);
                }
            }
        });
    }

    /**
     * Removes the received share in Tuya first. If that fails, the parent's removal is never
     * called and only the converted error is reported.
     */
    @Override
    public void removeShareToMe2(final String deviceId, final String owner, final NetCallback<BaseRespond> callback) {
        LogUtil.debug(this, "removeShareToMe() deviceId = " + deviceId + ", owner = " + owner);
        TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(deviceId, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.debug(TuyaShareOperation.this, "removeShareToMe() onSuccess");
                TuyaShareOperation.super.removeShareToMe2(deviceId, owner, callback);
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.debug(TuyaShareOperation.this, "removeShareToMe() onError code = " + code + ", errorMsg = " + error);
                if (callback != null) {
                    callback.onFail(OperationUtils.transformTuyaErrorCode2(code), error);
                }
            }
        });
    }

    /**
     * The email is first resolved to the app's user record, because the Tuya invite needs that
     * user's id and not the email.
     */
    @Override
    public void shareMineDevice2(final String deviceId, final String email, final NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.debug(this, "shareMineDevice() deviceId = " + deviceId + ", email = " + email);
        RetrofitHelper.loadUserByAccount(email, new SimpleNetCallback<UserRespond>() {
            @Override
            public void onSuccess(final UserRespond respond) {
                LogUtil.debug(TuyaShareOperation.this, "shareMineDevice() onCallbackSuccess() respond = " + respond);
                // The user_info from the lookup is passed on, and its id field is read next, so it
                // must be present in a successful response.
                getShareIdFromTuya2(deviceId, email, respond.user_info, callback);
            }

            @Override
            public void onFail(int code, final String errorMsg) {
                LogUtil.debug(TuyaShareOperation.this, "shareMineDevice() onCallbackFail() code = " + code + ", message = " + errorMsg);
                if (callback != null) {
                    callback.onFail(code, errorMsg);
                }

            }
        });
    }

    /**
     * Turns the receiver's app user id into a Tuya uid with TuyaAccountUtils.makeUid2. The
     * sharer's own phone code is used as the country code for inviteShare, and on success Tuya
     * returns an integer share id.
     */
    private void getShareIdFromTuya2(final String deviceId, final String email, final UserBean userBean, final NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.debug(this, "getShareIdFromTuya()");

        LogUtil.debug(TuyaShareOperation.this, "getShareIdFromTuya() uid = " + TuyaAccountUtils.makeUid2(userBean.id) + ", getPhoneCode = " + TuyaHomeSdk.getUserInstance().getUser().getPhoneCode());

        TuyaHomeSdk.getDeviceShareInstance().inviteShare(deviceId, TuyaAccountUtils.makeUid2(userBean.id), TuyaHomeSdk.getUserInstance().getUser().getPhoneCode(), new ITuyaResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtil.debug(TuyaShareOperation.this, "getShareIdFromTuya() onSuccess() shareId = " + integer);
                if (callback != null) {
                    // The share id is sent as a string together with deviceId and email, and the
                    // server's response goes straight to the caller's callback. With a null
                    // callback the Tuya invite still happens, but this server request is skipped.
                    RetrofitHelper.shareMineDevice(new ShareMineDeviceRequestBody(deviceId, email, String.valueOf(integer)), callback);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaShareOperation.this, "getShareIdFromTuya() onError(): errorCode:" + errorCode);
                if (callback != null) {
                    callback.onFail(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }

    /**
     * The memberId here is the Tuya member id taken from queryDevShareUserList. On success, the
     * parent's removeOwnerShare2 finishes the removal on the server side.
     */
    private void disableSpecificUserDevShare2(final String deviceId, final String owner, long memeberId,
                                              final NetCallback<BaseRespond> netCallback) {
        LogUtil.debug(this, "disableSpecificUserDevShare() devId = " + deviceId + ", memberId = " + memeberId);
        TuyaHomeSdk.getDeviceShareInstance().disableDevShare(deviceId, memeberId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaShareOperation.this, "disableSpecificUserDevShare() onError() error = " + errorCode + ", error msg = " + errorMsg);
                if (netCallback != null) {
                    netCallback.onFail(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.debug(TuyaShareOperation.this, "disableSpecificUserDevShare() onSuccess.");
                if (netCallback != null) {
                    TuyaShareOperation.super.removeOwnerShare2(deviceId, owner, netCallback);
                }
            }
        });
    }

    /**
     * Looks up the receiver in the device's Tuya share list by comparing makeUid2(owner) with each
     * entry's user name. Only the first match is used.
     */
    @Override
    public void removeOwnerShare2(final String deviceId, final String owner, final NetCallback<BaseRespond> netCallback) {
        LogUtil.debug(this, "removeOwnerShare() deviceId = " + deviceId + ", receiver = " + owner);
        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(deviceId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> list) {
                LogUtil.debug(TuyaShareOperation.this, "removeOwnerShare() onSuccess() list.size =  " + list.size());
                // If netCallback is null, this success branch does nothing: no member is disabled
                // and the parent is not called.
                if (netCallback != null) {
                    boolean isExist = false;
                    SharedUserInfoBean userInfoBean = null;
                    String tuyaUsrName = TuyaAccountUtils.makeUid2(owner);

                    for (SharedUserInfoBean infoBean : list) {
                        String infoName = infoBean.getUserName();
                        LogUtil.debug(TuyaShareOperation.this, "removeOwnerShare() tuyaUsrName = " + infoName);
                        // TextUtils.equals also compares null values, so an entry with a null name
                        // does not throw; it is simply not matched against a non-null target.
                        if (TextUtils.equals(infoName, tuyaUsrName)) {
                            isExist = true;
                            userInfoBean = infoBean;
                            break;
                        }
                    }
                    // If the receiver is not in Tuya's list, the Tuya step is skipped and only the
                    // parent's removal runs, so the server side is still updated.
                    if (isExist) {
                        disableSpecificUserDevShare2(deviceId, owner, userInfoBean.getMemeberId(), netCallback);
                    } else {
                        TuyaShareOperation.super.removeOwnerShare2(deviceId, owner, netCallback);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaShareOperation.this, "removeOwnerShare() onError() errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (netCallback != null) {
                    netCallback.onFail(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }

}
