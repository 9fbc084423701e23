/*
 * Drives the screen for a device shared with the current user: it accepts or declines a pending
 * share invitation, removes an accepted share, and fetches the share record for a device. Each
 * action sends one network request and reports back through the OnShareToMeDeviceCallBack given at
 * construction. Each report is tagged with an integer request id, so one listener can tell the
 * actions apart. Accept, decline and remove all read the DeviceShareBean held in deviceShare, so
 * it has to be set before any of them is called, either by the constructor or by a successful
 * fetch.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.request.InvitationRequestBody;
import com.dortevex.core.netscene.request.RemoveShareRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.operation.share.BaseShareOperation;
import com.dortevex.renvevik.main.menu.share.ShareToMeActivity;

@SuppressLint("CheckResult")
public class ShareToMeViewModel extends BaseViewModel {

    /**
     * Set on every successful fetch so bound views show the latest share record; it does not
     * replace deviceShare once that is set.
     */
    public ObservableField<DeviceShareBean> deviceShareObservable = new ObservableField<>();
    public String deviceId = null;

    /**
     * Holds the isUntreated() flag of the last fetched share record for data binding.
     */
    public ObservableField<Boolean> untreated = new ObservableField<>();

    private OnShareToMeDeviceCallBack callBack = null;
    /**
     * Chosen from the device type in the constructor; accept and remove go through it, while
     * decline calls RetrofitHelper directly.
     */
    private BaseShareOperation shareOperation = null;
    private DeviceShareBean deviceShare;

    public ShareToMeViewModel(Activity activity, String deviceId, OnShareToMeDeviceCallBack callBack, DeviceShareBean deviceShare, String deviceType) {
        super(activity);
        this.callBack = callBack;
        this.deviceId = deviceId;
        this.deviceShare = deviceShare;
        this.shareOperation = BaseShareOperation.create(deviceType);
        LogUtil.debug(this, "ShareToMeViewModel() dsb = " + deviceShare);
    }

    public void onStatusChanged(int status) {
    }

    /**
     * Sends the current user's id together with the share record; the listener sees request id
     * 102.
     */
    public void acceptInvitation() {
        LogUtil.debug(this, "doEufyAcceptInvitation() dsb = " + deviceShare);
        shareOperation.invitationShare2(UserBean.getUserBean().realmGet$id(),deviceShare,createCallback(102));
    }

    /**
     * Builds the cancel body from the share's device id and owner; reported under request id 101.
     */
    public void denyOtherShareDevice() {
        LogUtil.debug(this, "doEufyDenyOtherShareDevice() dsb = " + deviceShare);
        RetrofitHelper.cancelDeviceInvitation(new InvitationRequestBody(deviceShare.device_id,deviceShare.owner), createCallback(101));
    }

    /**
     * Uses the same device id and owner pair as decline, but through the share operation; reported
     * under request id 103.
     */
    public void removeShareToMeDevice() {
        LogUtil.debug(this, "doEufyRemoveShareToMeDevice() dsb = " + deviceShare);
        shareOperation.removeShareToMe2(deviceShare.device_id,deviceShare.owner,createCallback(103));
    }

    /**
     * Wraps one request so its start, failure and success reach the listener under the given
     * requestId. A failure is turned into a BaseRespond carrying the code and message, so the
     * listener handles every failure through the same onFailed method.
     */
    public NetCallback<BaseRespond> createCallback(final int requestId) {
        return new NetCallback<BaseRespond>() {

            @Override
            public void onStart() {
                callBack.onOperationStart(requestId);
            }

            @Override
            public void onFail(int code, String message) {
                BaseRespond baseRespond = new BaseRespond();
                baseRespond.res_code = code;
                baseRespond.message = message;
                callBack.onFailed(requestId, baseRespond);
                LogUtil.error(ShareToMeViewModel.this, "onCallbackFail() code = ", String.valueOf(code), ", message = ", message);
            }

            @Override
            public void onSuccess(BaseRespond baseRespond) {
                LogUtil.debug(ShareToMeViewModel.this, "onCallbackSuccess() respond = " + baseRespond);
                callBack.onOperationSuccess(requestId);
            }

        };
    }


    /**
     * Loads the share record for this deviceId parameter, not the field, as seen by the current
     * user, whose id goes into the request body; the start of this request is only logged and is
     * not passed to the listener.
     */
    public void requestFetchDeviceShare2(final int requestId, String deviceId) {

        LogUtil.debug(this, "requestFetchDeviceShare() requestId = " + requestId + ", deviceId = " + deviceId);
        RetrofitHelper.loadShareReceivers(new RemoveShareRequestBody(deviceId,UserBean.getUserBean().realmGet$id()), new NetCallback<FetchDeviceShareReceiverResponse>() {

            @Override
            public void onStart() {
                LogUtil.debug(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackFail() code = " + code + ", message = " + message);
                BaseRespond baseRespond = new BaseRespond();
                baseRespond.res_code = code;
                baseRespond.message = message;
                callBack.onFailed(requestId, baseRespond);
            }

            @Override
            public void onSuccess(FetchDeviceShareReceiverResponse fetchDeviceShareReceiverResponse) {
                LogUtil.debug(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackSuccess() respond = " + fetchDeviceShareReceiverResponse);
                int status = fetchDeviceShareReceiverResponse.status;
                // A response whose status is 2 or 3 goes to onFailed as it is, since the response
                // type is a BaseRespond here; no state changes in that case.
                if(2 == status || 3 == status){
                    callBack.onFailed(requestId, fetchDeviceShareReceiverResponse);
                } else {
                    DeviceShareBean deviceShare = new DeviceShareBean(fetchDeviceShareReceiverResponse);
                    deviceShareObservable.set(deviceShare);
                    // Only fills deviceShare when none was passed to the constructor, so accept,
                    // decline and remove keep using the original record after later fetches.
                    if (ShareToMeViewModel.this.deviceShare == null){
                        ShareToMeViewModel.this.deviceShare = deviceShare;
                    }
                    // The activity gets the new record too, so it holds the same data as the
                    // observable field.
                    if(activity instanceof ShareToMeActivity){
                        ((ShareToMeActivity)activity).deviceShare = deviceShare;
                    }
                    untreated.set(deviceShare.isUntreated());
                    // The listener is told last, after both observables are updated, so its
                    // handler can read them.
                    callBack.onOperationSuccess(requestId);
                }
            }

        });
    }

    @Override
    public void onCreate() {

    }


    @Override
    protected BaseModel createModel() {
        return null;
    }

    public interface OnShareToMeDeviceCallBack {

        void onOperationStart(int requestId);

        void onOperationSuccess(int requestId);

        void onFailed(int requestId, BaseRespond respond);
    }

}
